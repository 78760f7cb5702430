package unnamed

/**
 * A page of the activeness history by day: for each day its header ([DayItem]) followed by its
 * events ([ActivenessHistoryDetails]), newest first.
 */
data class HistoryDayPage(
    val items: List<List<Any>>
)
