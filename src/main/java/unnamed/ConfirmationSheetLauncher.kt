package unnamed

import androidx.fragment.app.Fragment

/**
 * Opens an order's confirmation from [host]: the command to follow, or null when the
 * confirmation asks for no code. A screen's result comes back under [requestKey], the
 * confirmation under [bundleKey].
 */
interface ConfirmationSheetLauncher {
    fun createCommand(host: Fragment, confirmationArg: ConfirmationArg, requestKey: String, bundleKey: String): NavigationCommand?
}
