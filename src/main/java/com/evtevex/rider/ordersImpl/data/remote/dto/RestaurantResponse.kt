/*
 * Decodes a restaurant record; three properties read JSON keys with different names.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name and address must appear in the JSON; every other field falls back to its default.
 */
@Serializable
data class RestaurantResponse(
    val id: Long = 0,
    @SerialName("ensenia") val name: String,
    @SerialName("direccion") val address: String,
    @SerialName("telefono") val phone: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val locationNotes: String? = null,
    val locationInstructions: String? = null
)
