package unnamed

/**
 * A point on the map.
 */
data class Coordinate(
    val lat: Double,
    val lng: Double,
)
