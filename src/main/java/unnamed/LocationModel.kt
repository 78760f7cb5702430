/*
 * Holds one location fix with its coordinates, accuracy and timestamps stored as strings, plus
 * battery and motion readings and a mutable list of attempts. A secondary constructor converts a
 * GeoPoint into this form.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.GeoPoint
import java.util.Date

data class LocationModel(
	val id: Long = 0,
	val latitude: String? = null,
	val longitude: String? = null,
	val accuracy: String? = null,
	val provider: String? = null,
	val date: String? = null,
	val systemTimestamp: String? = null,
	val calculatedDateTime: String? = null,
	val force: Boolean = false,
	val battery: Int = 0,
	val altitude: Double? = null,
	val verticalAccuracyMeters: Float? = null,
	val bearing: Float? = null,
	val bearingAccuracyDegrees: Float? = null,
	val speed: Float? = null,
	val speedAccuracyMetersPerSecond: Float? = null,
	var attempts: MutableList<LocationAttempt>? = null
) {

	/**
	 * Turns lat, lng and accuracy into strings, formats the GeoPoint time and both
	 * epoch-millisecond arguments as ISO date-times, and starts attempts as an empty list instead
	 * of the primary default of null.
	 */
	constructor(id: Long,
		location: GeoPoint,
		force: Boolean,
		battery: Int,
		systemTimestamp: Long,
		calculatedDateTime: Long) : this(
		id,
		location.lat.toString(),
		location.lng.toString(),
		location.accuracy.toString(),
		location.provider,
		DateFormatter.formatIsoDateTime(Date(location.time)),
		DateFormatter.formatIsoDateTime(Date(systemTimestamp)),
		DateFormatter.formatIsoDateTime(Date(calculatedDateTime)),
		force,
		battery,
		location.altitude,
		location.verticalAccuracyMeters,
		location.bearing,
		location.bearingAccuracyDegrees,
		location.speed,
		location.speedAccuracyMetersPerSecond, attempts = mutableListOf()
	)
}
