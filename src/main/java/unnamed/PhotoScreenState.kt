/*
 * Models the photo screen's states as a sealed Parcelable hierarchy, so a state can be written to
 * a Parcel and rebuilt later. Each concrete state writes its own fields in writeToParcel, and its
 * CREATOR must read them back in exactly the same order. ShowPhotoState hands its status to
 * PhotoStatus's own parcel format. PhotoBag writes a count followed by each element. The three
 * singleton objects write one marker int, which their creators read and discard. writeToParcel
 * writes nothing that identifies the subclass, so reading a state back needs the matching CREATOR.
 */
package unnamed

import unnamed.PhotoStatusModel.PhotoStatus

import android.os.Parcel
import android.os.Parcelable

sealed class PhotoScreenState : Parcelable {

    class ShowPhotoState(
        val status: PhotoStatus,
        val needNewPhotoButton: Boolean,
    ) : PhotoScreenState() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The status goes first because createFromParcel reads the status before the flag;
            // changing the order on only one side would misread both values.
            status.writeToParcel(out, flags)
            // The Boolean is written as an int, 1 or 0, and the reader treats any non-zero value
            // as true.
            out.writeInt(if (needNewPhotoButton) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowPhotoState) return false

            if (status != other.status) return false
            if (needNewPhotoButton != other.needNewPhotoButton) return false

            return true
        }

        override fun hashCode(): Int {
            // The status hash is mixed with the flag, so a status hash of 7 with the flag true
            // gives 31 * 7 + 1 = 218.
            var result = status.hashCode()
            result = 31 * result + (if (needNewPhotoButton) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ShowPhotoStatus(status=$status, needNewPhotoButton=$needNewPhotoButton)"
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowPhotoState> {

                override fun createFromParcel(parcel: Parcel) = ShowPhotoState(
                    PhotoStatus.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                )

                override fun newArray(size: Int) = arrayOfNulls<ShowPhotoState>(size)
            }
        }
    }

    /**
     * Lets consumers read the items and the button flag without knowing which list state they
     * hold.
     */
    sealed class PhotoListState : PhotoScreenState() {

        abstract val items: List<Parcelable>

        abstract val needNewPhotoButton: Boolean

        class PhotoBag(
            val list: List<Parcelable>,
            override val needNewPhotoButton: Boolean,
        ) : PhotoListState() {

            /**
             * items returns the same list, so equals, hashCode and toString below work on the
             * constructor's list.
             */
            override val items: List<Parcelable>
                get() = list

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The size prefix tells createFromParcel how many elements to read, so it must be
                // written before them.
                out.writeInt(list.size)
                for (el in list) {
                    // writeParcelable records each element's class, so the list can hold different
                    // Parcelable types and still be rebuilt.
                    out.writeParcelable(el, flags)
                }
                out.writeInt(if (needNewPhotoButton) 1 else 0)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PhotoBag) return false

                // List equality compares elements pairwise in order, so the same items in a
                // different order count as a different state.
                if (items != other.items) return false
                if (needNewPhotoButton != other.needNewPhotoButton) return false

                return true
            }

            override fun hashCode(): Int {
                var result = items.hashCode()
                result = 31 * result + (if (needNewPhotoButton) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "Bag(list=$items, needNewPhotoButton=$needNewPhotoButton)"
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<PhotoBag> {

                    // Elements are kept exactly as read, including null entries.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): PhotoBag {
                        // For example, a bag of three items reads the count 3, then three
                        // elements, then the flag int.
                        val size = parcel.readInt()
                        val list = ArrayList<Parcelable?>(size)
                        repeat(size) {
                            // Element classes are resolved through PhotoBag's class loader, which
                            // must be able to load every element type written.
                            list += parcel.readParcelable<Parcelable>(PhotoBag::class.java.classLoader)
                        }
                        val needNewPhotoButton = parcel.readInt() != 0
                        // The cast changes only the static type, and this same ArrayList becomes
                        // the bag's list.
                        return PhotoBag(list as List<Parcelable>, needNewPhotoButton)
                    }

                    override fun newArray(size: Int) =
                        arrayOfNulls<PhotoBag>(size)
                }
            }
        }
    }

    sealed class PhotoMessageState : PhotoScreenState() {

        /**
         * As a singleton it needs no equals or hashCode; every restore returns this same instance.
         */
        object PhotoMessage : PhotoMessageState() {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                // A single marker int is written, and the creator must consume it so that any
                // value written after it is read from the right position.
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<PhotoMessage> {

                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // This reads back and ignores the marker, which keeps the parcel aligned for
                    // whatever follows.
                    readInt()
                    PhotoMessage
                }

                override fun newArray(size: Int) = arrayOfNulls<PhotoMessage>(size)
            }
        }
    }

    sealed class PhotoPlaceholderState : PhotoScreenState() {

        object PhotoPlaceholder : PhotoPlaceholderState() {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                // This writes the same one-int marker as PhotoMessage, and its creator reads it
                // back the same way.
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<PhotoPlaceholder> {

                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // The marker's value is ignored, and the shared PhotoPlaceholder instance is
                    // returned.
                    readInt()
                    PhotoPlaceholder
                }

                override fun newArray(size: Int) = arrayOfNulls<PhotoPlaceholder>(size)
            }
        }
    }

    sealed class PhotoErrorState : PhotoScreenState() {

        object PhotoError : PhotoErrorState() {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                // This writes one marker int, which the CREATOR below consumes.
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<PhotoError> {

                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // This skips the marker and returns the single PhotoError instance, so
                    // restored errors compare equal by identity.
                    readInt()
                    PhotoError
                }

                override fun newArray(size: Int) = arrayOfNulls<PhotoError>(size)
            }
        }
    }
}
