package unnamed

/** A restaurant's hint on the order details (how to find it, how to take the order); tapped, it opens in a dialog. */
data class RestaurantMessageItem(val title: String, val message: String)
