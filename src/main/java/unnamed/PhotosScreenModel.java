/*
 * Immutable pair of a source string and a ServiceOption destination that can cross a Parcel.
 * Equality, hashing and text use both fields, and the nested creator rebuilds an instance in the
 * order the fields were written.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhotosScreenModel implements Parcelable {
    public static final Parcelable.Creator<PhotosScreenModel> CREATOR = new PhotosScreenModelCreator();
    public final String source;
    public final ServiceOption destination;

    public PhotosScreenModel(String source, ServiceOption destination) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.source = source;
        this.destination = destination;
    }

    public final ServiceOption getDestination() {
        return this.destination;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotosScreenModel)) {
            return false;
        }
        PhotosScreenModel photosScreenModel = (PhotosScreenModel) other;
        if (!Intrinsics.areEqual(this.source, photosScreenModel.source)) {
            return false;
        }
        if (Intrinsics.areEqual(this.destination, photosScreenModel.destination)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: source "a" has hashCode 97, so the result is 97 * 31 + destination.hashCode(),
        // that is 3007 plus that hash, wrapping on int overflow.
        return (this.source.hashCode() * 31) + this.destination.hashCode();
    }

    @Override
    public String toString() {
        return "PhotosScreenModel(source=" + this.source + ", destination=" + this.destination + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.source);
        // The destination is written through writeParcelable after the string, and the creator
        // must read them in this same order.
        out.writeParcelable(this.destination, flags);
    }

    public static final class PhotosScreenModelCreator implements Parcelable.Creator<PhotosScreenModel> {
        @Override
        public final PhotosScreenModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readParcelable uses this class's loader to find the ServiceOption class; a null
            // string or destination from the parcel fails the constructor's not-null checks.
            return new PhotosScreenModel(parcel.readString(), (ServiceOption) parcel.readParcelable(PhotosScreenModel.class.getClassLoader()));
        }

        @Override
        public final PhotosScreenModel[] newArray(int size) {
            return new PhotosScreenModel[size];
        }
    }
}
