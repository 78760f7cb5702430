/*
 * Immutable pair of header and text that can be sent through an Android Parcel. writeToParcel
 * writes header then text, and the creator reads them back in that same order, so both sides must
 * change together. equals and hashCode compare both strings, so two models with equal header and
 * text are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockItemModel implements Parcelable {
    public static final Parcelable.Creator<BlockItemModel> CREATOR = new BlockItemModelCreator();
    public final String header;
    public final String text;

    /**
     * Rejects a null header or text with a NullPointerException, so neither field is ever null
     * afterwards.
     */
    public BlockItemModel(String header, String text) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(text, "text");
        this.header = header;
        this.text = text;
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockItemModel)) {
            return false;
        }
        BlockItemModel blockItemModel = (BlockItemModel) obj;
        if (!Intrinsics.areEqual(this.header, blockItemModel.header)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, blockItemModel.text);
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31; for example, header hash 2 and text hash 5
        // give 2*31+5 = 67.
        return (this.header.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "BlockItemModel(header=" + this.header + ", text=" + this.text + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.header);
        parcel.writeString(this.text);
    }

    public static final class BlockItemModelCreator implements Parcelable.Creator<BlockItemModel> {
        @Override
        public final BlockItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes the header,
            // matching the write order; a null read fails the constructor's check.
            return new BlockItemModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final BlockItemModel[] newArray(int size) {
            return new BlockItemModel[size];
        }
    }
}
