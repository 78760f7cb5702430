/*
 * Holds a date, coordinates and optional nullable duration, time and distance bounds, all mutable.
 */
package unnamed

data class FilterDataEntity(

    var date: String,
    var lat: Double,
    var lng: Double,
    var durationFrom: Int? = null,
    var durationTo: Int? = null,
    var timeFrom: Int? = null,
    var timeTo: Int? = null,
    var distance: Int? = null
)
