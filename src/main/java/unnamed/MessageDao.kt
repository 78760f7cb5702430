package unnamed

/**
 * The read messages kept in the local database (MessageRoomDatabase), each with its buttons.
 */
interface MessageDao {

    fun deleteNotification(notificationId: Int)

    fun deleteButtonsForMessage(messageId: Int)

    /** The newest limit messages. */
    fun getLatestNotifications(limit: Int): List<NotificationWithButtons>

    /** The newest limit messages with ids below beforeId. */
    fun getNotificationsBefore(beforeId: Int, limit: Int): List<NotificationWithButtons>

    fun insertNotification(notification: NotificationRoom)

    fun insertButton(button: MessageButtonRoom)
}
