/*
 * Process-wide holder of a supplier chain built around a SystemMillisClock; getTimestampMillis
 * reads the time from the MillisClock that the chain supplies.
 */
package unnamed;

final class MeasurementTimeSource implements Supplier {
    public static final MeasurementTimeSource INSTANCE = new MeasurementTimeSource();
    public final Supplier provider;

    public MeasurementTimeSource() {
        Supplier inner = Suppliers.b(new SystemMillisClock());
        provider = Suppliers.a(inner);
    }

    public static long getTimestampMillis() {
        return INSTANCE.zza().zza();
    }

    @Override
    public final MillisClock zza() {
        // Throws ClassCastException if provider yields anything other than a MillisClock.
        return (MillisClock) provider.zza();
    }
}
