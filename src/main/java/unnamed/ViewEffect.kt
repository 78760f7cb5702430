/*
 * Sealed set of one-off screen effects: reaction screens built from ReactionsScreenArg and
 * selection lists, plus flags for completion, loading, toasts and success status.
 */
package unnamed

import androidx.annotation.StringRes

sealed class ViewEffect {
    object Nothing : ViewEffect()
    data class ShowOrderInfo(val reactionInfo: ReactionsScreenArg) : ViewEffect()
    data class ShowItemReaction(
        val reactionInfo: ReactionsScreenArg,
        val reactionItem: List<UiSelectionModel>
    ) : ViewEffect()

    data class ShowValueReaction(
        val reactionValue: List<UiSelectionModel>,
        val title: String?
    ) : ViewEffect()

    data class SelectionState(val isCompleted: Boolean) : ViewEffect()

    data class LoadingState(val isLoading: Boolean) : ViewEffect()

    /**
     * message is a string resource id, not text.
     */
    data class ShowToast(@StringRes val message: Int) : ViewEffect()

    /**
     * message defaults to null when no text accompanies the status.
     */
    data class ShowStatus(val isSuccess: Boolean, val message: String? = null) : ViewEffect()

}
