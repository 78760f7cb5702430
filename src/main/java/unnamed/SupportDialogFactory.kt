package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The registry's support sheet for an order (OrderScreenState.OpenReactionDialogState): the
 * reactions the courier can report about the order.
 */
interface SupportDialogFactory {
    val tag: String

    fun create(args: ReactionsScreenArg): DialogFragment
}
