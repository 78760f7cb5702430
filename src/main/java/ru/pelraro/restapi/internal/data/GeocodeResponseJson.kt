/*
 * Geocoding response with a request string and a result list; missing keys default to empty
 * values, while explicit nulls stay null.
 */
package ru.pelraro.restapi.internal.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GeocodeResponseJson(
    @Json(name = "request")
    val request: String? = "",
    @Json(name = "results")
    val results: List<ResultJson>? = emptyList()
)
