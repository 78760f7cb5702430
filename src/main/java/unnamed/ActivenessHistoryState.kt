package unnamed

/**
 * The activeness history screen's states: the paginator's loading or error row, the rows shown,
 * and whether the history is empty (or came back after an error: ActivenessContentState).
 */
sealed class ActivenessHistoryState {

    class LoadingState(val progress: PageResult) : ActivenessHistoryState()

    class ItemsState(val items: List<*>) : ActivenessHistoryState()
}
