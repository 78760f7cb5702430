/*
 * Closed set of screen states, each carrying what its UI action needs: closure reasons, a new
 * model list, an Int for the warning or error, a message text, or a loading flag.
 */
package unnamed

sealed class ViewState {

    data class ShowClosureSlotDialog(
        val reasons: ArrayList<ClosureReason>
    ) : ViewState()

    data class UpdateDataState(val data: List<Model>) : ViewState()

    data class ShowWarningDialog(val resId: Int) : ViewState()

    data class ShowSuccessToast(val message: String) : ViewState()

    data class ShowErrorToast(val message: Int) : ViewState()

    data class LoadingState(val isVisible: Boolean) : ViewState()
}
