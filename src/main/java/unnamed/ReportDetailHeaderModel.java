/*
 * Immutable name and points pair that can cross a Parcel, with value equality over both fields.
 * The nested creator reads the name and then the points, matching the order in which writeToParcel
 * writes them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReportDetailHeaderModel extends SimpleParcelable {
    public static final Parcelable.Creator<ReportDetailHeaderModel> CREATOR = new ReportDetailHeaderModelCreator();
    public final String name;
    public final int points;

    public ReportDetailHeaderModel(String name, int points) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.points = points;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPoints() {
        return this.points;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportDetailHeaderModel)) {
            return false;
        }
        ReportDetailHeaderModel reportDetailHeaderModel = (ReportDetailHeaderModel) other;
        if (!Intrinsics.areEqual(this.name, reportDetailHeaderModel.name)) {
            return false;
        }
        // Points are compared as plain ints, the name with null-safe equality.
        if (this.points == reportDetailHeaderModel.points) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hashCode 97) and 5 points give 97 * 31 + 5 = 3012; large values wrap
        // on int overflow.
        return (this.name.hashCode() * 31) + this.points;
    }

    @Override
    public String toString() {
        return "ReportDetailHeaderModel(name=" + this.name + ", points=" + this.points + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        // Written as a string then an int; changing this order without changing createFromParcel
        // would mix up the fields.
        out.writeInt(this.points);
    }

    public static final class ReportDetailHeaderModelCreator implements Parcelable.Creator<ReportDetailHeaderModel> {
        @Override
        public final ReportDetailHeaderModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null name read from the parcel fails the constructor's not-null check with an
            // exception.
            return new ReportDetailHeaderModel(parcel.readString(), parcel.readInt());
        }

        @Override
        public final ReportDetailHeaderModel[] newArray(int size) {
            return new ReportDetailHeaderModel[size];
        }
    }
}
