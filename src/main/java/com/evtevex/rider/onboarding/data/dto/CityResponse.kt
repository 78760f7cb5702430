/*
 * Serializable city entry, marked @Keep so code shrinking does not remove or rename it.
 */
package com.evtevex.rider.onboarding.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CityResponse(
    val id: Long,
    val name: String
)
