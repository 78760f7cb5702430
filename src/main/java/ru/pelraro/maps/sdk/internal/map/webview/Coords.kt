/*
 * Latitude and longitude pair that Moshi maps from the JSON keys lat and lng, defaulting to 0,0.
 */
package ru.pelraro.maps.sdk.internal.map.webview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coords(
    @Json(name = "lat") var lat: Double = 0.0,
    @Json(name = "lng") var lng: Double = 0.0
)
