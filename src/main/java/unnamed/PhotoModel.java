/*
 * Parcelable value holding one Uri. Equality, hash code and string form all come from that Uri,
 * and parceling writes and reads it through the Uri's own Parcelable support.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class PhotoModel implements Parcelable {
    public final Uri uri;
    public static final Parcelable.Creator<PhotoModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PhotoModel> {
        @Override
        public final PhotoModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads with this class's loader. The read must match writeToParcel, which writes only
            // the Uri, and a null read fails the constructor's non-null check.
            return new PhotoModel((Uri) parcel.readParcelable(PhotoModel.class.getClassLoader()));
        }

        @Override
        public final PhotoModel[] newArray(int i) {
            return new PhotoModel[i];
        }
    }

    public PhotoModel(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public final Uri getUri() {
        return this.uri;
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
        return (other instanceof PhotoModel) && Intrinsics.areEqual(this.uri, ((PhotoModel) other).uri);
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        Uri uri = this.uri;
        return "PhotoModel(uri=" + uri + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flags are passed on unchanged to the Uri's own write.
        out.writeParcelable(this.uri, flags);
    }
}
