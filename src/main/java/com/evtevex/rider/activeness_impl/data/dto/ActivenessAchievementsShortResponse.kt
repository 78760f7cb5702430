/*
 * Holds the list of short achievements decoded from a response by kotlinx.serialization.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessAchievementsShortResponse(
    val achievements: List<ShortAchievementResponse>
)
