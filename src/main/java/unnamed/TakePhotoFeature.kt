/*
 * Turns createDialog's arguments into a PhotoResult and hands it, with the cancelable flag, to the
 * dialog's newInstance.
 */
package unnamed

import androidx.fragment.app.DialogFragment

/** The registry's [TakePhotoApi]: the take-photo dialog for the targets asked. */
class TakePhotoFeature : TakePhotoApi {
    override fun createDialog(
        targets: IntArray,
        cancelable: Boolean,
        retake: Boolean,
        destination: String?,
        resultKey: String?
    ): DialogFragment {
        // Both or neither: if one of the two is null, the other is dropped too.
        val info = if (destination != null && resultKey != null) PhotoInfo(destination, resultKey) else null
        return TakePhotoDialogFragment.newInstance(PhotoResult(targets, retake, info), cancelable)
    }
}
