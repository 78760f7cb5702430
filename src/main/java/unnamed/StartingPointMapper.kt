package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * A starting point as the screens show it: with its distance from [center] (the courier's
 * position), none when the position is not known.
 */
class StartingPointMapper {

    fun map(point: StartingPoint, center: LatLng?): StartingPointModel {
        val position = LatLng(point.lat, point.lng)
        val distance = center?.let { calculateDistance(it, position) } ?: 0f
        return StartingPointModel(
            point.pointId,
            point.isFavorite,
            point.name,
            point.address,
            point.area,
            position,
            if (center == null) "" else formatDistance(distance.toLong()),
            distance
        )
    }
}

/** The distance on the ground between two points, in metres. */
fun calculateDistance(from: LatLng, to: LatLng): Float {
    val result = FloatArray(1)
    android.location.Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
    return result[0]
}

/** Metres up to a kilometre, kilometres with one decimal beyond: "850 m", "1.2 km". */
fun formatDistance(meters: Long): String =
    if (meters < 1000) "$meters m" else String.format(java.util.Locale.US, "%.1f km", meters / 1000.0)
