/*
 * Serializable wrapper that nests a single AchievementDetailEntity under the key achievement.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ActivenessAchievementDetailEntity constructor(
    val achievement: AchievementDetailEntity
)
