package unnamed

/** The onboarding documents list's states (DocumentsViewModel, DocumentsFragment). */
sealed class DocumentsListState {
    /** The documents are being sent. */
    object LoadingState : DocumentsListState()

    /** The list with its upload states. */
    data class SuccessState<T : DocumentModel>(val items: List<T>) : DocumentsListState()

    /** The list may be sent again, if all its documents are there. */
    object ReadyState : DocumentsListState()
}
