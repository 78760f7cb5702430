package unnamed

/**
 * States: not yet loaded, loaded with nothing, and loaded with items.
 */
internal sealed class UpdateState {

    object StartState : UpdateState()

    object EmptyState : UpdateState()

    data class UpdateDataState(val data: List<UpdateItem>) : UpdateState()

}
