/*
 * One geocoding result holding an address string, its parts, bbox and pin as lists of doubles, and
 * a type. Missing keys get empty defaults, while geometry defaults to null and carries the GeoJson
 * annotation.
 */
package ru.pelraro.restapi.internal.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.cocoahero.android.geojson.GeoJSONObject

@JsonClass(generateAdapter = true)
internal data class ResultJson(
    @Json(name = "address")
    val address: String? = "",
    @Json(name = "address_details")
    val addressDetails: AddressDetailsJson? = AddressDetailsJson(),
    @Json(name = "bbox")
    val bbox: List<Double>? = emptyList(),
    @Json(name = "geometry")
    @GeoJson
    val geometry_: GeoJSONObject? = null,
    @Json(name = "pin")
    val pin: List<Double>? = emptyList(),
    @Json(name = "type")
    val type: String? = ""
)
