/*
 * Wraps an array of ItemArrayEntry as a Parcelable with array-content equality. In parcel form it
 * is the count followed by each entry written with writeParcelable. The Parcel constructor reads
 * them back in that same order, and CREATOR goes through that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ItemArray implements Parcelable {
    /**
     * Shared instance with no items; its hash is Arrays.hashCode of an empty array, which is 1.
     */
    public static final ItemArray EMPTY = new ItemArray(Arrays.copyOf(new ItemArrayEntry[0], 0));
    public static final Parcelable.Creator<ItemArray> CREATOR = new Parcelable.Creator<ItemArray>() {
        @Override
        public ItemArray createFromParcel(Parcel parcel) {
            return new ItemArray(parcel);
        }

        @Override
        public ItemArray[] newArray(int size) {
            return new ItemArray[size];
        }
    };
    public final ItemArrayEntry[] items;
    public final int size;
    /**
     * 0 means the hash has not been computed yet; a real hash of 0 is just recomputed on each
     * call.
     */
    public int cachedHash;

    /**
     * Keeps the given array itself, so changing that array later alters this object and leaves
     * cachedHash stale.
     */
    public ItemArray(ItemArrayEntry... items) {
        super();
        this.items = items;
        this.size = items.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ItemArray.class == obj.getClass()) {
            ItemArray other = (ItemArray)obj;
            return this.size == other.size && Arrays.equals(this.items, other.items);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.items);
        }

        return this.cachedHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.size);

        for (int i = 0; i < this.size; ++i) {
            parcel.writeParcelable(this.items[i], 0);
        }

    }

    public ItemArray(Parcel parcel) {
        super();
        this.size = parcel.readInt();
        this.items = new ItemArrayEntry[this.size];

        for (int i = 0; i < this.size; ++i) {
            // Items are read with ItemArrayEntry's class loader.
            this.items[i] = (ItemArrayEntry) parcel.readParcelable(ItemArrayEntry.class.getClassLoader());
        }
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1.
     */
    public final ItemArrayEntry getItem(int index) {
        return this.items[index];
    }
}
