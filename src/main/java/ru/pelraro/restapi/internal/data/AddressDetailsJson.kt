/*
 * Holds the address parts of a geocoding result as nullable strings. The generated adapter reads
 * postal_code into postalCode; a key missing from the JSON gets an empty string, while an explicit
 * null stays null.
 */
package ru.pelraro.restapi.internal.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddressDetailsJson(
    @Json(name = "building")
    val building: String? = "",
    @Json(name = "country")
    val country: String? = "",
    @Json(name = "isocode")
    val isocode: String? = "",
    @Json(name = "locality")
    val locality: String? = "",
    @Json(name = "postal_code")
    val postalCode: String? = "",
    @Json(name = "region")
    val region: String? = "",
    @Json(name = "street")
    val street: String? = "",
    @Json(name = "subregion")
    val subregion: String? = "",
    @Json(name = "suburb")
    val suburb: String? = ""
)
