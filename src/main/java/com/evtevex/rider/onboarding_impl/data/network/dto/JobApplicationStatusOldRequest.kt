/*
 * Serializable request body holding an integer statusId and a phone number, encoded under JSON
 * keys statusId and phone.
 */
package com.evtevex.rider.onboarding_impl.data.network.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class JobApplicationStatusOldRequest(
    @SerialName("statusId")
    val statusId: Int,
    @SerialName("phone")
    val phone: String,
)
