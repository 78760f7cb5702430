/*
 * Same statusId and phone request body as JobApplicationStatusOldRequest, except that statusId is
 * encoded as a JSON string.
 */
package com.evtevex.rider.onboarding_impl.data.network.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class JobApplicationStatusRequest(
    @SerialName("statusId")
    val statusId: String,
    @SerialName("phone")
    val phone: String,
)
