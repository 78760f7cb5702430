/*
 * Parcelable pairing a WorkShiftModel with a list of PhotoStatusModel entries; both must be
 * non-null at construction. writeToParcel writes the work shift, then the list size, then each
 * photo. PhotosModelCreator reads them back in that same order, so the two must change together.
 * equals and hashCode compare both fields by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhotosModel implements Parcelable {
    public final List<PhotoStatusModel> photos;
    public final WorkShiftModel workShift;
    public static final Parcelable.Creator<PhotosModel> CREATOR = new PhotosModelCreator();

    public PhotosModel(WorkShiftModel workShift, List<PhotoStatusModel> photos) {
        Intrinsics.checkNotNullParameter(workShift, "workShift");
        Intrinsics.checkNotNullParameter(photos, "photos");
        this.workShift = workShift;
        // The list passed in is stored as given, without copying.
        this.photos = photos;
    }

    public final List<PhotoStatusModel> getPhotos() {
        return this.photos;
    }

    public final WorkShiftModel getWorkShift() {
        return this.workShift;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotosModel)) {
            return false;
        }
        PhotosModel photosModel = (PhotosModel) other;
        if (!Intrinsics.areEqual(this.workShift, photosModel.workShift)) {
            return false;
        }
        return Intrinsics.areEqual(this.photos, photosModel.photos);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With a work shift hash of 2 and a photos hash of 5, the result is 2 * 31 + 5 = 67.
        return (this.workShift.hashCode() * 31) + this.photos.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "PhotosModel(workShift=" + this.workShift + ", photos=" + this.photos + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.workShift.writeToParcel(out, flags);
        List<PhotoStatusModel> list = this.photos;
        // The size is written first so the reader knows how many photos follow.
        out.writeInt(list.size());
        Iterator<PhotoStatusModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
        }
    }

    public static final class PhotosModelCreator implements Parcelable.Creator<PhotosModel> {
        @Override // android.os.Parcelable.Creator
        public final PhotosModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            WorkShiftModel workShift = WorkShiftModel.CREATOR.createFromParcel(parcel);
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            // Otherwise the loop reads exactly that many photos.
            int i = parcel.readInt();
            ArrayList arrayList = new ArrayList(i);
            for (int i2 = 0; i2 != i; i2++) {
                arrayList.add(PhotoStatusModel.CREATOR.createFromParcel(parcel));
            }
            return new PhotosModel(workShift, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final PhotosModel[] newArray(int size) {
            // The new array holds only nulls.
            return new PhotosModel[size];
        }
    }
}
