package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A courier's photo as the photo list shows it: its address, the review status and whether the
 * status icon is shown.
 */
@Parcelize
data class PhotoStatusModel @JvmOverloads constructor(
    val photoUrl: String,
    val status: PhotoStatus,
    @get:JvmName("hasStatus")
    val hasStatus: Boolean = true
) : Parcelable {

    enum class PhotoStatus : Parcelable {
        APPROVED,
        DECLINED,
        WAITING;

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PhotoStatus> {
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<PhotoStatus>(size)
            }
        }
    }
}
