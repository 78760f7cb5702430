package unnamed

/**
 * A message's button as the details screen shows it.
 */
data class MessageActionUiModel(
    val title: String,
    val url: String,
    val id: String?,
    val style: ButtonStyle
)
