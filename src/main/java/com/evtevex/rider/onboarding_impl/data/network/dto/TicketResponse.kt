/*
 * Carries a decoded ticket: application status, name, country and an optional resident status.
 */
package com.evtevex.rider.onboarding_impl.data.network.dto

import androidx.annotation.Keep
import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep guards the class from code shrinking; an absent residentStatus key decodes to null.
 */
@Keep
@Serializable
internal data class TicketResponse(
    @SerialName("status")
    val status: JobApplicationStatusResponse,
    @SerialName("name")
    val name: String,
    @SerialName("country")
    val country: CitizenshipResponse,
    @SerialName("residentStatus")
    val residentStatus: String? = null,
)
