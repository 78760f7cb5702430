/*
 * Serializable citizenship entry; id and name have no defaults, so both must be present to decode.
 */
package com.evtevex.rider.onboarding.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CitizenshipResponse(
    val id: Long,
    val name: String
)
