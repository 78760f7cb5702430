package unnamed

import java.time.OffsetDateTime

/** The push orders' data: the offered orders' notifications not yet received, and their receipt. */
interface PushOrdersRepository {
    suspend fun getOrderNotifications(): List<NotificationItem>

    suspend fun pushReceived(id: String, time: OffsetDateTime)
}
