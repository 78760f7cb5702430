package unnamed

/** The decline button of an order not yet accepted, counting down the time left to accept it. */
data class CancelButtonItem(val durationMillis: Long)
