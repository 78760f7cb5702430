package unnamed

/**
 * An error message shown once.
 */
data class ErrorMessage(val message: String?) : BaseMarker()
