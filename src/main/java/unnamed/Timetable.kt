package unnamed

import java.time.OffsetDateTime

/**
 * The timetable from startTime to endTime, one entry in days for each date.
 */
data class Timetable(
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val days: List<TimetableDay>,
)
