package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The appeal feature's dialog as the order list opens it (a delay-based penalty, by its length).
 * The first commit named it `AppealApi`, the name of the appeal's HTTP calls, so it stands here
 * under another name.
 */
interface AppealDialogApi {
    fun createDialog(duration: Int): DialogFragment

    fun dialogTag(): String
}
