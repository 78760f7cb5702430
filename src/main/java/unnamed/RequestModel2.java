/*
 * Parcelable value holding a bundle key and a cancelable flag. writeToParcel and the creator must
 * keep the same field order, string then int, because the parcel is read back in the order it was
 * written. Equality and hash use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestModel2 implements Parcelable {

    public final String bundleKey;
    public final boolean cancelable;

    /**
     * Android looks up this static field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<RequestModel2> CREATOR = new RequestModelCreator();

    public RequestModel2(String bundleKey, boolean isCancelable) {
        Intrinsics.checkNotNullParameter(bundleKey, "bundleKey");
        this.bundleKey = bundleKey;
        cancelable = isCancelable;
    }

    public final String getBundleKey() {
        return bundleKey;
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestModel2)) {
            return false;
        }
        RequestModel2 requestModel = (RequestModel2) other;
        if (!Intrinsics.areEqual(bundleKey, requestModel.bundleKey)) {
            return false;
        }
        return cancelable == requestModel.cancelable;
    }

    @Override
    public int hashCode() {
        // For example, key "a" (hash 97) with cancelable true gives 97*31+1 = 3008.
        return (bundleKey.hashCode() * 31) + (cancelable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RequestModel(bundleKey=" + bundleKey + ", cancelable=" + cancelable + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(bundleKey);
        // The flag is written as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(cancelable ? 1 : 0);
    }

    public static final class RequestModelCreator implements Parcelable.Creator<RequestModel2> {
        @Override
        public final RequestModel2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The key must have been written non-null; a null read back throws from the
            // constructor's check.
            return new RequestModel2(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final RequestModel2[] newArray(int size) {
            return new RequestModel2[size];
        }
    }
}
