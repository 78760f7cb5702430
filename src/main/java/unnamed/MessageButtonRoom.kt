/*
 * A message's button, tied by messageId, with title, link and optional body and style.
 */
package unnamed

data class MessageButtonRoom(
    val idButton: Int = 0,
    val title: String,
    val link: String,
    val apiBody: String? = null,
    val style: String? = null,
    val messageId: Int
)
