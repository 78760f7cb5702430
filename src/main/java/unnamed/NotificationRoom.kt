package unnamed

import java.time.OffsetDateTime

/**
 * A row of the notifications table: a message the courier read, and when.
 */
data class NotificationRoom(
    val id: Int,
    val createdAt: OffsetDateTime,
    val readAt: OffsetDateTime,
    val textShort: String?,
    val textFull: String?,
    val title: String
)
