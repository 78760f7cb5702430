package unnamed

/**
 * A message button's look, from the style the server sends; anything but "success" is the
 * default one.
 */
enum class ButtonStyle {
    DEFAULT,
    SUCCESS;

    companion object {
        fun fromValue(value: String?): ButtonStyle = if (value == "success") SUCCESS else DEFAULT
    }
}
