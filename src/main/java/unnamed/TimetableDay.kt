package unnamed

/**
 * The slots of one day of the timetable.
 */
data class TimetableDay(
    val dayNumber: Int,
    val intervals: List<Interval>,
)
