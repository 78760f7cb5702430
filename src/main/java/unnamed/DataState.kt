package unnamed

sealed class DataState {
    data class UpdateDataState(val data: List<DataItem>) : DataState()
    object EmptyState : DataState()
}
