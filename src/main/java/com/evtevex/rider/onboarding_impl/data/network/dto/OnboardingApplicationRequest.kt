/*
 * Request body for an onboarding application; the property order here has no effect on the JSON
 * keys, which come from @SerialName.
 */
package com.evtevex.rider.onboarding_impl.data.network.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OnboardingApplicationRequest(
    @SerialName("phone")
    val phone: String,
    @SerialName("name")
    val name: String,
    @SerialName("residentStatus")
    val residentStatus: String? = null,
    @SerialName("cityId")
    val cityId: Long,
    @SerialName("countryId")
    val countryId: Long,
    @SerialName("country")
    val country: String? = null,
    @SerialName("pushId")
    val pushId: String,
)
