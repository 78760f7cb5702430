package unnamed

import java.time.OffsetDateTime

/**
 * A message as the screens show it: text is the short text, description the full one.
 */
data class MessageDialogModel(
    val id: Int,
    val createdAt: OffsetDateTime,
    val text: String?,
    val description: String?,
    val title: String,
    val actions: List<MessageAction>?
)
