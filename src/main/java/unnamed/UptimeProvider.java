package unnamed;

public final class UptimeProvider implements ValueSupplier {
    public static final UptimeProvider INSTANCE = new UptimeProvider();

    @Override
    public final Object readValue() {
        ClockSource clock = ResultMapper.clock;
        return Integer.valueOf((int) SystemUptime.millisSinceBoot());
    }
}
