package unnamed

/**
 * A message's button: it opens url, or, with an id (the body the button sends), calls the API.
 */
data class MessageAction(
    val title: String,
    val url: String,
    val id: String?,
    val style: String?
)
