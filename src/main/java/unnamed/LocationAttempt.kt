package unnamed

/** One failed attempt to send a location point: its row and place among the point's attempts, when, and what went wrong. */
class LocationAttempt {
    var id: Long = 0
    var num: Int = 0
    var timestamp: String? = null
    var exception: String? = null
    var message: String? = null
}
