/*
 * Parcelable enum of three signing states, parcelled by constant name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public enum SigningStatus implements Parcelable {
    CREATED, SIGNING_OFFER, DOCS_SENT;

    public static final Parcelable.Creator<SigningStatus> CREATOR = new Parcelable.Creator<SigningStatus>() {
        @Override
        public final SigningStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name, so renaming a constant
            // breaks reading parcels written with the old name.
            return SigningStatus.valueOf(parcel.readString());
        }

        @Override
        public final SigningStatus[] newArray(int size) {
            return new SigningStatus[size];
        }
    };

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static final SigningStatus[] getAll() {
        return new SigningStatus[]{
                CREATED,
                SIGNING_OFFER,
                DOCS_SENT
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
