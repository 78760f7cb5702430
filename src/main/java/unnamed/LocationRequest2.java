package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A sensor updates request as LocationRequestCreator reads it from its parcel: whether to use the
 * magnetometer, the sampling period (ms), the smallest angle change, when it expires and how many
 * updates it asks for.
 */
public final class LocationRequest2 implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationRequest2> CREATOR = new LocationRequestCreator();

    public final boolean useMagnetometer;
    public final long samplingPeriodMillis;
    public final float smallestAngleChange;
    public final long expirationTime;
    public final int numUpdates;

    /** The defaults LocationRequestCreator keeps for fields absent from a parcel. */
    public LocationRequest2() {
        this(true, 50, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE);
    }

    public LocationRequest2(boolean useMagnetometer, long samplingPeriodMillis, float smallestAngleChange, long expirationTime, int numUpdates) {
        this.useMagnetometer = useMagnetometer;
        this.samplingPeriodMillis = samplingPeriodMillis;
        this.smallestAngleChange = smallestAngleChange;
        this.expirationTime = expirationTime;
        this.numUpdates = numUpdates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, useMagnetometer);
        SafeParcelWriter.writeLong(out, 2, samplingPeriodMillis);
        SafeParcelWriter.writeFloat(out, 3, smallestAngleChange);
        SafeParcelWriter.writeLong(out, 4, expirationTime);
        SafeParcelWriter.writeInt(out, 5, numUpdates);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
