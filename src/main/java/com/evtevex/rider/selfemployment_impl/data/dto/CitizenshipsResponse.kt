/*
 * Serializable list of CitizenshipResponse entries; a missing list field decodes as empty.
 */
package com.evtevex.rider.selfemployment_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CitizenshipsResponse(
    val citizenshipList: List<CitizenshipResponse> = emptyList()
)
