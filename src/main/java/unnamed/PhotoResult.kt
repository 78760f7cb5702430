package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the take-photo dialog is asked for: the targets ([SelfieManager.Target] ids) to photograph,
 * whether every target is taken again, and where to report the end ([info], none for the order list).
 */
@Parcelize
data class PhotoResult(
    val targets: IntArray,
    val isRetake: Boolean,
    val info: PhotoInfo? = null
) : Parcelable

/** The fragment result the dialog posts when done: [resultKey] true under the request key [destination]. */
@Parcelize
data class PhotoInfo(val destination: String, val resultKey: String) : Parcelable
