package unnamed

/**
 * The tips main screen's states: not yet loaded, loaded with nothing, and loaded with items.
 */
sealed class UpdateState2 {

    object StartState : UpdateState2()

    object EmptyState : UpdateState2()

    data class UpdateDataState(val data: List<MenuItem>) : UpdateState2()

}
