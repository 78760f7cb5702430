package unnamed

import java.time.OffsetDateTime

/**
 * The active break: when it started and when it ends (time).
 */
data class BreakInfo(
    val startTime: OffsetDateTime,
    val time: OffsetDateTime,
)
