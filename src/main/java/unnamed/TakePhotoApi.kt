package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The photos a shift asks of the courier (the selfie and the bag, by [SelfieManager.Target] ids):
 * the dialog that takes them. With [destination] and [resultKey] given, the dialog posts
 * [resultKey] true as the fragment result [destination] once every photo is sent.
 */
interface TakePhotoApi {
    fun createDialog(
        targets: IntArray,
        cancelable: Boolean,
        retake: Boolean,
        destination: String?,
        resultKey: String?
    ): DialogFragment

    /** The tag the dialog is shown under when the caller names none. */
    fun getDialogTag(): String = "TakePhotoDialog"
}
