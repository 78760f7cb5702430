package unnamed

/**
 * One day of the courier's history: its start ([date], epoch millis), its count of orders
 * ([text]), its income ([title], null when the server sends none) and its rows.
 */
data class HistoryDay(
    val date: Long,
    val text: Int,
    val title: Int?,
    val items: List<HistoryItem>
)
