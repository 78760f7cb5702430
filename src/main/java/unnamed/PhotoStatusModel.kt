package unnamed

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

    enum class PhotoStatus {
        APPROVED,
        DECLINED,
        WAITING
    }
}
