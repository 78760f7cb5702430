/*
 * Serializable starting point nesting a GeoPoint; id, preffered and area have defaults, so
 * decoding tolerates their absence.
 */
package com.evtevex.rider.workPreferencesImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StartingPointResponse(
    val id: Int = 0,
    val preffered: Boolean = false,
    val name: String,
    val address: String,
    val area: String? = null,
    val geoPoint: GeoPoint
)
