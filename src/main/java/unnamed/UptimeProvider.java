/*
 * A flag supplier that returns the milliseconds since boot, boxed as an Integer.
 */
package unnamed;

public final class UptimeProvider implements FlagSupplier {
    public static final UptimeProvider INSTANCE = new UptimeProvider();

    @Override
    public final Object supply() {
        ClockSource clock = ResultMapper.clock;
        // The cast to int keeps only the low 32 bits, so values above Integer.MAX_VALUE wrap.
        return Integer.valueOf((int) SystemUptime.millisSinceBoot());
    }
}
