package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The registry's delay-based information (OrderScreenState.OpenDelayBasedInfoState): the sheet
 * that tells the courier how late the order is and opens the problems (ProblemsDialogFragment).
 */
interface RetryDialogFactory {
    val tag: String

    fun create(delay: Int): DialogFragment
}

/** The problems sheet for a delay (ProblemsDialogFragment). */
class ProblemsDialogFactory : RetryDialogFactory {
    override val tag: String = "ProblemsDialogFragment"

    override fun create(delay: Int): DialogFragment = ProblemsDialogFragment.newInstance(delay)
}
