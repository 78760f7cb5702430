/*
 * Closed set of UI events: toasts, errors, dismiss, refresh, retry, clipboard copy, list updates
 * and a history details dialog. ShowToast always needs a resource id, while its message is
 * optional.
 */
package unnamed

sealed class UiEvent {
    data class ShowToast(
        val message: String? = null,
        val resId: Int,
        val isError: Boolean = false
    ) : UiEvent()

    data class Error(val data: List<Any>? = null) : UiEvent()

    object Dismiss : UiEvent()
    object Refresh : UiEvent()
    object Retry : UiEvent()

    data class CopyToClipboard(val data: String) : UiEvent()

    data class UpdateListData(val data: List<Any>) : UiEvent()

    data class ShowHistoryDetailsDialogFragment(val item: HistoryItem) : UiEvent()
}
