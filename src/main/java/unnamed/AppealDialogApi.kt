package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The appeal feature's dialog as the order list opens it (a delay-based penalty, by its length).
 */
interface AppealDialogApi {
    fun createDialog(duration: Int): DialogFragment

    fun dialogTag(): String
}
