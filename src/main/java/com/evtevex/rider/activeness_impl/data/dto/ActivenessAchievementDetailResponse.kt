/*
 * Wraps a single AchievementDetailResponse under the achievement key.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The achievement field has no default, so decoding fails without it.
 */
@Serializable
@Keep
public data class ActivenessAchievementDetailResponse(
    val achievement: AchievementDetailResponse
)
