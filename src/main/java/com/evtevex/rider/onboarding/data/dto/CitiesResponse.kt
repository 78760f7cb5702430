/*
 * Serializable wrapper for cities; a payload without a cities key decodes to an empty list.
 */
package com.evtevex.rider.onboarding.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CitiesResponse(
    val cities: List<CityResponse> = emptyList()
)
