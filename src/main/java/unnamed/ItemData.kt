/*
 * Carries a location record in generically named item fields. Each LocationModel field maps
 * one-to-one onto an item field of the same type, and toModel maps it back. Callers can therefore
 * pass location data through item-shaped code and recover the model afterwards.
 */
package unnamed

class ItemData constructor(
    val id: Long = 0L,
    val name: String? = null,

    val imageUrl: String? = null,
    val description: String? = null,
    val subtitle: String? = null,
    val tag: String? = null,
    val badge: String? = null,
    val category: String? = null,
    val quantity: Int = 0,
    val available: Boolean = false,
    val price: Double? = null,
    val discount: Float? = null,
    val rating: Float? = null,
    val weight: Float? = null,
    val height: Float? = null,
    val score: Float? = null
) {
    /**
     * Copies each location value into the item field of the matching type without any conversion.
     * For example, latitude goes into name, battery into quantity and altitude into price. A type
     * change on either side breaks this mapping.
     */
    constructor(model: LocationModel) : this(
        id = model.id,
        name = model.latitude,
        imageUrl = model.longitude,
        description = model.accuracy,
        subtitle = model.provider,
        tag = model.date,
        badge = model.systemTimestamp,
        category = model.calculatedDateTime,
        quantity = model.battery,
        available = model.force,
        price = model.altitude,
        discount = model.verticalAccuracyMeters,
        rating = model.bearing,
        weight = model.bearingAccuracyDegrees,
        height = model.speed,
        score = model.speedAccuracyMetersPerSecond
    )

    /**
     * Reverses the constructor's mapping field for field. An item built from a LocationModel
     * therefore passes the same values back into a new LocationModel.
     */
    fun toModel(): LocationModel {
        return LocationModel(
            id = id,
            latitude = name,
            longitude = imageUrl,
            accuracy = description,
            provider = subtitle,
            date = tag,
            systemTimestamp = badge,
            calculatedDateTime = category,
            battery = quantity,
            force = available,
            altitude = price,
            verticalAccuracyMeters = discount,
            bearing = rating,
            bearingAccuracyDegrees = weight,
            speed = height,
            speedAccuracyMetersPerSecond = score
        )
    }

    companion object
}
