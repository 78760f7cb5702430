package unnamed;

/**
 * A sensor updates request as LocationRequestCreator reads it from its parcel: whether to use the
 * magnetometer, the sampling period (ms), the smallest angle change, when it expires and how many
 * updates it asks for.
 */
public final class LocationRequest2 {
    public final boolean useMagnetometer;
    public final long samplingPeriodMillis;
    public final float smallestAngleChange;
    public final long expirationTime;
    public final int numUpdates;

    public LocationRequest2(boolean useMagnetometer, long samplingPeriodMillis, float smallestAngleChange, long expirationTime, int numUpdates) {
        this.useMagnetometer = useMagnetometer;
        this.samplingPeriodMillis = samplingPeriodMillis;
        this.smallestAngleChange = smallestAngleChange;
        this.expirationTime = expirationTime;
        this.numUpdates = numUpdates;
    }
}
