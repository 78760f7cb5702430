/*
 * Models a serialized response whose status and country fields must both be present, since neither
 * has a default.
 */
package com.evtevex.rider.selfemployment_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TicketResponse(
    @SerialName("status")
    val status: StatusDto,
    @SerialName("country")
    val country: CitizenshipResponse
)
