package unnamed

/** The day's payment history: loading, the filtered rows, or a failed load. */
sealed class ReportsHistoryState {
    object Loading : ReportsHistoryState()

    data class Success(val orders: List<OrderItem>) : ReportsHistoryState()

    object Error : ReportsHistoryState()
}
