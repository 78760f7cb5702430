package unnamed

import java.time.OffsetDateTime

/**
 * One slot of the courier's timetable.
 */
data class Interval(
    val identifier: String,
    val cancellationType: CancellationType?,
    val timeFrom: OffsetDateTime,
    val timeTo: OffsetDateTime,
    val startPoint: String,
)
