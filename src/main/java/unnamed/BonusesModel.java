/*
 * Immutable parcelable holding four non-null strings. The constructor rejects null in each one,
 * and equals and hashCode cover all four. writeToParcel writes summary, initialPay,
 * firstSupplement and secondSupplement in that order, and createFromParcel reads them back in the
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BonusesModel implements Parcelable {

    /**
     * Only summary has a getter; the other three are read through their public fields.
     */
    public final String summary;

    public final String initialPay;

    public final String firstSupplement;

    public final String secondSupplement;

    public BonusesModel(String summary, String initialPay, String firstSupplement, String secondSupplement) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(initialPay, "initialPay");
        Intrinsics.checkNotNullParameter(firstSupplement, "firstSupplement");
        Intrinsics.checkNotNullParameter(secondSupplement, "secondSupplement");
        this.summary = summary;
        this.initialPay = initialPay;
        this.firstSupplement = firstSupplement;
        this.secondSupplement = secondSupplement;
    }

    public final String getSummary() {
        return summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BonusesModel)) return false;

        BonusesModel that = (BonusesModel) other;

        if (!Intrinsics.areEqual(summary, that.summary)) return false;
        if (!Intrinsics.areEqual(initialPay, that.initialPay)) return false;
        if (!Intrinsics.areEqual(firstSupplement, that.firstSupplement)) return false;
        if (!Intrinsics.areEqual(secondSupplement, that.secondSupplement)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four string hashes with multiplier 31, for example hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = summary.hashCode();
        result = 31 * result + initialPay.hashCode();
        result = 31 * result + firstSupplement.hashCode();
        result = 31 * result + secondSupplement.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BonusesModel(summary=" + summary + ", initialPay=" + initialPay + ", firstSupplement=" + firstSupplement + ", secondSupplement=" + secondSupplement + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(summary);
        out.writeString(initialPay);
        out.writeString(firstSupplement);
        out.writeString(secondSupplement);
    }

    public static final Creator<BonusesModel> CREATOR = new Creator<BonusesModel>() {
        @Override
        public final BonusesModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads match the write order; a null
            // string in the parcel would be rejected by the constructor's null check.
            return new BonusesModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final BonusesModel[] newArray(int size) {
            return new BonusesModel[size];
        }

    };

}
