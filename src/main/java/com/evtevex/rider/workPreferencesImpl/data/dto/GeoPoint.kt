/*
 * Serializable latitude and longitude pair; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.evtevex.rider.workPreferencesImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
)
