/*
 * Wraps an ApplicationRequest so that it serializes under a referral field.
 */
package com.evtevex.rider.referralImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class ReferralApplicationRequest(
    val referral: ApplicationRequest
)
