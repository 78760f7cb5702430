package unnamed;

/**
 * The measurement SDK's time flag as MeasurementTimeSource reads it: zza() is the time in milliseconds.
 */
public interface MillisClock {
    long zza();
}
