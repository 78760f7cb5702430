package unnamed

/**
 * An error that needs the app updated; message is the server's text, if any.
 */
data class ErrorWrapper(val message: String?) : BaseMarker()
