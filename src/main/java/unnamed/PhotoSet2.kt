/*
 * Holds an insertion-ordered, mutable set of PhotoModel items that can travel through a Parcel.
 * MutableSet is delegated to the wrapped LinkedHashSet, and the overridden members forward to that
 * same set, so every change lands in photos. Equality and hash code depend only on the contents.
 * The parcel holds the item count followed by each item's own data. CREATOR reads that layout back
 * into a new set in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import unnamed.PhotoModel as PhotoItem

class PhotoSet2(
        val photos: LinkedHashSet<PhotoItem> = linkedSetOf()
) : MutableSet<PhotoItem> by photos, Parcelable {

    override fun iterator(): MutableIterator<PhotoItem> {
        return photos.iterator()
    }

    fun count(): Int {
        return photos.count()
    }

    fun containsElement(element: PhotoItem): Boolean {
        return photos.contains(element)
    }

    override fun addAll(elements: Collection<PhotoItem>): Boolean {
        return photos.addAll(elements)
    }

    fun removeElement(element: PhotoItem): Boolean {
        return photos.remove(element)
    }

    override fun remove(element: PhotoItem): Boolean {
        // remove goes through removeElement, so both paths share one implementation.
        return removeElement(element)
    }

    override fun removeAll(elements: Collection<PhotoItem>): Boolean {
        return photos.removeAll(elements)
    }

    override fun retainAll(elements: Collection<PhotoItem>): Boolean {
        return photos.retainAll(elements)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoSet2) return false
        // LinkedHashSet equality ignores order, so two sets holding the same photos in different
        // orders are equal.
        if (photos != other.photos) return false
        return true
    }

    override fun hashCode(): Int {
        return photos.hashCode()
    }

    override fun toString(): String {
        return "PhotoSet(set=$photos)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first because createFromParcel reads it to know how many items follow.
        parcel.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoSet2> {
        override fun createFromParcel(parcel: Parcel): PhotoSet2 {
            val size = parcel.readInt()
            // The count read from the parcel is used as the initial capacity.
            val elements = LinkedHashSet<PhotoItem>(size)
            for (i in 0 until size) {
                // Each item is read with PhotoModel's own creator, matching the writeToParcel
                // calls above.
                elements.add(PhotoItem.CREATOR.createFromParcel(parcel))
            }
            return PhotoSet2(elements)
        }

        override fun newArray(size: Int): Array<PhotoSet2?> {
            return arrayOfNulls(size)
        }
    }
}
