/*
 * Holds a city's numeric id and name as an immutable value that Android can pass through a Parcel.
 * writeToParcel writes the id and then the name, and the nested creator reads them back in that
 * order to rebuild an equal object. equals, hashCode and toString all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CityModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when it rebuilds a CityModel from a
     * Parcel.
     */
    public static final Parcelable.Creator<CityModel> CREATOR = new CityModelCreator();
    public final long cityId;
    public final String cityName;

    public CityModel(long j, String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.cityId = j;
        this.cityName = str;
    }

    public final long getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CityModel) && this.cityId == ((CityModel) obj).cityId
                && Intrinsics.areEqual(this.cityName, ((CityModel) obj).cityName);
    }

    public int hashCode() {
        // Combines both fields, as equals does: id 1 with a name whose hash is h gives 31 + h.
        return Long.hashCode(this.cityId) * 31 + this.cityName.hashCode();
    }

    public String toString() {
        return "CityModel(id=" + this.cityId + ", name=" + this.cityName + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // createFromParcel reads the fields by position, so this long-then-string order must stay
        // matched with it.
        parcel.writeLong(this.cityId);
        parcel.writeString(this.cityName);
    }

    public static final class CityModelCreator implements Parcelable.Creator<CityModel> {
        @Override
        public final CityModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CityModel(parcel.readLong(), parcel.readString());
        }

        @Override
        public final CityModel[] newArray(int i) {
            return new CityModel[i];
        }
    }
}
