/*
 * Serializable wrapper for citizenship entries; a missing citizenshipList key decodes to an empty
 * list instead of failing.
 */
package com.evtevex.rider.onboarding.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CitizenshipsResponse(
    val citizenshipList: List<CitizenshipResponse> = emptyList()
)
