package unnamed

/**
 * A day's header in the activeness summary (ActivenessSummaryAdapter): its title and the day's
 * points.
 */
data class DaySummaryModel(val id: String, val title: String, val count: Int)
