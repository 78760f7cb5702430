/*
 * Converts between a queued point as the database row holds it and the LocationModel the rest of
 * the app uses, field by field. The model's force flag becomes the row's isForce and back.
 */
package unnamed

/**
 * A row of the locations table: a queued location point, as LocationModel holds it without its
 * attempts.
 */
class LocationEntity(
    val id: Long,
    val latitude: String?,
    val longitude: String?,
    val accuracy: String?,
    val provider: String?,
    val date: String?,
    val systemTimestamp: String?,
    val calculatedDateTime: String?,
    val battery: Int,
    val isForce: Boolean,
    val altitude: Double?,
    val verticalAccuracyMeters: Float?,
    val bearing: Float?,
    val bearingAccuracyDegrees: Float?,
    val speed: Float?,
    val speedAccuracyMetersPerSecond: Float?
) {

    constructor(model: LocationModel) : this(
        model.id, model.latitude, model.longitude, model.accuracy, model.provider, model.date,
        model.systemTimestamp, model.calculatedDateTime, model.battery, model.force, model.altitude,
        model.verticalAccuracyMeters, model.bearing, model.bearingAccuracyDegrees, model.speed,
        model.speedAccuracyMetersPerSecond
    )

    /**
     * LocationModel takes isForce before battery, so these two arguments are swapped relative to
     * this class's own order.
     */
    fun toModel() = LocationModel(
        id, latitude, longitude, accuracy, provider, date, systemTimestamp, calculatedDateTime, isForce,
        battery, altitude, verticalAccuracyMeters, bearing, bearingAccuracyDegrees, speed,
        speedAccuracyMetersPerSecond
    )
}
