package unnamed;

final class MeasurementTimeSource implements z8a {
    public static final MeasurementTimeSource INSTANCE = new MeasurementTimeSource();
    public final z8a provider;

    public MeasurementTimeSource() {
        z8a inner = Suppliers.b(new SystemMillisClock());
        provider = Suppliers.a(inner);
    }

    public static long getTimestampMillis() {
        // Every call goes through the one shared INSTANCE and its provider.
        return INSTANCE.zza().zza();
    }

    @Override
    public final MillisClock zza() {
        return (MillisClock) provider.zza();
    }
}
