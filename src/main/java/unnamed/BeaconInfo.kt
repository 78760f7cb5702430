package unnamed

/** The beacon an event-log event is about, and the order and courier it was found for. */
data class BeaconInfo(
    val orderId: String?,
    val courierId: String?,
    val uuid: String,
    val major: Int,
    val minor: Int
)
