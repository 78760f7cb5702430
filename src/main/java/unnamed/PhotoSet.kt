/*
 * Wraps an insertion-ordered LinkedHashSet of PhotoModel so it can be used as a MutableSet and
 * passed in a Parcel. Every set operation delegates to the wrapped set, so duplicates are ignored,
 * and equality comes from the data class comparing set. Parceling writes the element count and
 * then each photo in iteration order. Creator reads the count back and rebuilds the set in that
 * same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class PhotoSet(val set: LinkedHashSet<PhotoModel> = LinkedHashSet()) : Parcelable, MutableSet<PhotoModel> {
    override val size: Int
        get() = set.size

    override fun add(element: PhotoModel): Boolean {
        return set.add(element)
    }

    override fun addAll(elements: Collection<PhotoModel>): Boolean = set.addAll(elements)

    override fun clear() {
        set.clear()
    }

    override fun iterator(): MutableIterator<PhotoModel> = set.iterator()

    override fun remove(element: PhotoModel): Boolean = set.remove(element)

    override fun removeAll(elements: Collection<PhotoModel>): Boolean = set.removeAll(elements)

    override fun retainAll(elements: Collection<PhotoModel>): Boolean = set.retainAll(elements)

    override fun contains(element: PhotoModel): Boolean = set.contains(element)

    override fun containsAll(elements: Collection<PhotoModel>): Boolean = set.containsAll(elements)

    override fun isEmpty(): Boolean = set.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val size = set.size
        out.writeInt(size)
        // Each photo's data must be read back by PhotoModel.CREATOR exactly as written here, or
        // every later element is misread.
        set.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<PhotoSet> {
        override fun createFromParcel(parcel: Parcel): PhotoSet {
            val size = parcel.readInt()
            // The stored count serves as the initial capacity; for example, a count of 3 reads
            // three photos.
            val set = LinkedHashSet<PhotoModel>(size)
            repeat(size) {
                set.add(PhotoModel.CREATOR.createFromParcel(parcel))
            }
            return PhotoSet(set)
        }

        override fun newArray(size: Int): Array<PhotoSet?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
