package unnamed

/** A subtitle row of the order details (the restaurant's or the client's name), OrderStepsBuilder's. */
data class OrderSubtitleItem(val title: String)
