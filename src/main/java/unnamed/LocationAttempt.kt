package unnamed

/** One failed attempt to send a location point: when, and what went wrong. */
class LocationAttempt {
    var timestamp: String? = null
    var exception: String? = null
    var message: String? = null
}
