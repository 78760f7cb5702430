/*
 * Parcelable value that pairs a required DocumentStatus with a required CitizenshipModel.
 * writeToParcel delegates to each field in turn, status first, and Creator reads them back with
 * their own CREATORs. The read order and write order must stay aligned, or fields are read from
 * the wrong bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelfEmploymentApplicationModel implements Parcelable {
    public static final Parcelable.Creator<SelfEmploymentApplicationModel> CREATOR = new Creator();
    public final CitizenshipModel citizenship;
    public final DocumentStatus statusId;

    public SelfEmploymentApplicationModel(DocumentStatus statusId, CitizenshipModel citizenship) {
        Intrinsics.checkNotNullParameter(statusId, "statusId");
        Intrinsics.checkNotNullParameter(citizenship, "citizenship");
        this.statusId = statusId;
        this.citizenship = citizenship;
    }

    public final CitizenshipModel getCitizenship() {
        return this.citizenship;
    }

    public final DocumentStatus getStatusId() {
        return this.statusId;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfEmploymentApplicationModel)) {
            return false;
        }
        SelfEmploymentApplicationModel selfEmploymentApplicationModel = (SelfEmploymentApplicationModel) obj;
        // Status uses reference comparison, while citizenship goes through Intrinsics.areEqual.
        if (statusId != selfEmploymentApplicationModel.statusId) {
            return false;
        }
        return Intrinsics.areEqual(citizenship, selfEmploymentApplicationModel.citizenship);
    }

    public int hashCode() {
        // For example, a status hash of 3 and a citizenship hash of 10 give 3 * 31 + 10 = 103.
        return (this.statusId.hashCode() * 31) + this.citizenship.hashCode();
    }

    public String toString() {
        return "SelfEmploymentApplicationModel(statusId=" + statusId + ", citizenship=" + citizenship + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.statusId.writeToParcel(out, flags);
        this.citizenship.writeToParcel(out, flags);
    }

    public static final class Creator implements Parcelable.Creator<SelfEmploymentApplicationModel> {
        @Override
        public final SelfEmploymentApplicationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so status is read before citizenship,
            // matching writeToParcel.
            return new SelfEmploymentApplicationModel(DocumentStatus.CREATOR.createFromParcel(parcel), CitizenshipModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final SelfEmploymentApplicationModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract expects.
            return new SelfEmploymentApplicationModel[size];
        }
    }
}
