/*
 * Holds a numeric id and a non-null name as an immutable value that Android can pass between
 * components inside a Parcel. Equality and hashing use both fields. The nested creator rebuilds an
 * instance by reading the same two values in the order writeToParcel wrote them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CitizenshipModel implements Parcelable {

    /**
     * Android looks up this field by the name CREATOR when unparcelling instances, so its name and
     * its public static final form must stay as they are.
     */
    public static final Parcelable.Creator<CitizenshipModel> CREATOR = new CitizenshipModelCreator();

    public final long id;
    public final String name;

    public CitizenshipModel(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CitizenshipModel)) {
            return false;
        } else {
            CitizenshipModel other = (CitizenshipModel) object;
            if (this.id != other.id) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, other.name);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, which keeps the two consistent; for id 1,
        // Long.hashCode gives 1, so the result is 31 plus the name's hash.
        return Long.hashCode(this.id) * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "CitizenshipModel(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the reads in createFromParcel: the long first, then the
        // string.
        out.writeLong(this.id);
        out.writeString(this.name);
    }

    public static final class CitizenshipModelCreator implements Parcelable.Creator<CitizenshipModel> {

        @Override
        public CitizenshipModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel fails the constructor's not-null check instead of
            // producing a model without a name.
            return new CitizenshipModel(parcel.readLong(), parcel.readString());
        }

        @Override
        public CitizenshipModel[] newArray(int size) {
            return new CitizenshipModel[size];
        }
    }
}
