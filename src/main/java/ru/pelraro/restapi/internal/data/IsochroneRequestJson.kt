/*
 * Request body for an isochrone query, where locations and contours are required and every other
 * field defaults to null. Moshi's writer drops null values unless serializeNulls is on, so unset
 * options are normally left out. requestId is written under the key id.
 */
package ru.pelraro.restapi.internal.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IsochroneRequestJson(
    @Json(name = "locations")
    val locations: List<LatLonJson>,
    @Json(name = "contours")
    val contours: List<ContourJson>,
    @Json(name = "costing")
    val costing: String? = null,
    @Json(name = "costing_options")
    val costingOptions: Map<String, Any>? = null,
    @Json(name = "id")
    val requestId: String? = null,
    @Json(name = "units")
    val units: String? = null,
    @Json(name = "generalize")
    val generalize: Float? = null,
    @Json(name = "polygons")
    val polygons: Boolean? = null,
    @Json(name = "traffic")
    val traffic: Boolean? = null,
    @Json(name = "showLocations")
    val showLocations: Boolean? = null
)
