/*
 * Holds an order's last tracking record; id and situation default to 0, createdAt to null.
 */
package unnamed

import java.time.OffsetDateTime

data class LastTrackingRoom(
        val id: Int = 0,
        val orderId: String,
        val situation: Int = 0,
        val createdAt: OffsetDateTime? = null
) {
    companion object
}
