package unnamed

/** One day of the work schedule and its hours, as the schedule screen opens it. */
data class DayWorkInterval(val day: String, val startTime: Int, val endTime: Int)
