package unnamed

/**
 * The add-card screen's states: the card page being requested, and a failure no error handler
 * took.
 */
sealed class AddCardState {

    data class Loading(val isLoading: Boolean) : AddCardState()

    object Hidden : AddCardState()
}
