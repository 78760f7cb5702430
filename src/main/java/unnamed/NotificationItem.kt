package unnamed

/** A pushed order's notification: its id and the title and text to show. */
data class NotificationItem(
    val id: Int,
    val title: String,
    val body: String
)
