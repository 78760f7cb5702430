/*
 * Serializable tip settings: an enable flag, commission percent and minimum, and success and fail
 * URLs; absent fields take the defaults.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TipsCardModel(
    val isEnable: Boolean = false,
    val commissionPercent: Int = 0,
    val minAmountCommission: Int = 0,
    val successUrl: String = "",
    val failUrl: String = ""
)
