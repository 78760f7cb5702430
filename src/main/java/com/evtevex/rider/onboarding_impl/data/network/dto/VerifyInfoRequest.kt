/*
 * Serializable request body holding four optional strings under fixed JSON keys.
 */
package com.evtevex.rider.onboarding_impl.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so callers may set any subset.
 */
@Serializable
internal class VerifyInfoRequest(
    @SerialName("token")
    val token: String? = null,
    @SerialName("mobileId")
    val mobileId: String? = null,
    @SerialName("sessionId")
    val sessionId: String? = null,
    @SerialName("phone")
    val phone: String? = null,
)
