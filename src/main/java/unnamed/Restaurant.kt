package unnamed

// The restaurant of a stored order, kept in the restaurant_ columns of table_orders.
data class Restaurant(
    val id: Long = 0,
    val name: String,
    val phone: String? = null,
    val address: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val locationNotes: String? = null,
    val locationInstructions: String? = null
)
