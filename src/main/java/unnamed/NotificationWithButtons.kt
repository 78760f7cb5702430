package unnamed

/**
 * A stored message with the buttons stored for it.
 */
data class NotificationWithButtons(
    val message: NotificationRoom,
    val buttons: List<MessageButtonRoom>
)
