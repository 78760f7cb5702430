/*
 * Holds either an updated list of StatusItem values or an empty state.
 */
package unnamed

sealed class DataState {
    data class UpdateDataState(val data: List<StatusItem>) : DataState()
    object EmptyState : DataState()
}
