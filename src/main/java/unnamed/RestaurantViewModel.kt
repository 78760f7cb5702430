package unnamed

// The restaurant part of an order screen: its name, address line and location note.
data class RestaurantViewModel(
    val name: String,
    val description: String,
    val hasNote: Boolean,
    val note: String
)
