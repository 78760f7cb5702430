package unnamed

/**
 * A day of the activeness history, the header of its events: the day ([date], yyyy-MM-dd), the
 * points of the day and the day as shown ("today", "yesterday" or day and month).
 */
data class DayItem(
    val date: String,
    val points: Int,
    val text: String
)
