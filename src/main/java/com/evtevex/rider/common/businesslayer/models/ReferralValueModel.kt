/*
 * Serializable holder for referral conditions text; null when the field is absent.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReferralValueModel(
    val conditions: String? = null
)
