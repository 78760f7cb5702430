/*
 * Immutable location sample for a courier session that can be sent through an Android Parcel. It
 * carries a latitude/longitude fix with its timestamp, plus session, owner, device, app and
 * network details and two status flags. writeToParcel and the nested creator must list the twelve
 * fields in the same order and with the same types, because a parcel carries no field names.
 * Changing one side without the other silently shifts every later value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CourierLocationSample implements Parcelable {
    /**
     * Creator that Android uses to rebuild samples from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<CourierLocationSample> CREATOR = new CourierLocationSampleCreator();
    public final String androidVersion;
    public final String appVersion;
    public final String courierId;
    public final String deviceModel;
    public final boolean isLocationEnabled;
    public final boolean isPowerSaving;
    public final double latitude;
    public final double longitude;
    public final String networkType;
    public final long ownerId;
    public final long sessionId;
    public final long timestamp;

    public static final class CourierLocationSampleCreator implements Parcelable.Creator<CourierLocationSample> {

        @Override
        public final CourierLocationSample createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the exact order writeToParcel writes: sessionId, ownerId, networkType,
            // timestamp, latitude, longitude, appVersion, androidVersion, deviceModel,
            // isLocationEnabled, courierId, isPowerSaving. Each flag comes back true for any
            // nonzero int.
            return new CourierLocationSample(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final CourierLocationSample[] newArray(int size) {
            return new CourierLocationSample[size];
        }
    }

    /**
     * networkType may be null. The four strings checked below are rejected when null, including
     * when a parcel yields null for one of them during createFromParcel.
     */
    public CourierLocationSample(long sessionId, long ownerId, String networkType, long timestamp, double latitude, double longitude, String appVersion, String androidVersion, String deviceModel, boolean isLocationEnabled, String courierId, boolean isPowerSaving) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(courierId, "courierId");
        this.sessionId = sessionId;
        this.ownerId = ownerId;
        this.networkType = networkType;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.androidVersion = androidVersion;
        this.deviceModel = deviceModel;
        this.isLocationEnabled = isLocationEnabled;
        this.courierId = courierId;
        this.isPowerSaving = isPowerSaving;
    }

    public final long getOwnerId() {
        return this.ownerId;
    }

    @Override
    public int describeContents() {
        // Zero, because the sample holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.sessionId);
        parcel.writeLong(this.ownerId);
        parcel.writeString(this.networkType);
        parcel.writeLong(this.timestamp);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.androidVersion);
        parcel.writeString(this.deviceModel);
        // Booleans travel as ints, 1 for true and 0 for false, matching the nonzero test on the
        // reading side.
        parcel.writeInt(this.isLocationEnabled ? 1 : 0);
        parcel.writeString(this.courierId);
        parcel.writeInt(this.isPowerSaving ? 1 : 0);
    }
}
