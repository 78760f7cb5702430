/*
 * Serializable wrapper holding a list of ShortAchievementEntity items under the key achievements.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ActivenessAchievementsShortEntity constructor(
    val achievements: List<ShortAchievementEntity>
)
