package unnamed

/**
 * A day of the new order history as its paginator (DatePagingInteractorImpl) lists it: the day
 * (yyyy-MM-dd), its count of orders ([type]) and income ([badge], null hides it) for the day's
 * header, and its entries.
 */
data class DayGroup(
    val date: String,
    val type: Int,
    val badge: Number?,
    val items: List<HistoryItem>
)
