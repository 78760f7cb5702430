/*
 * Holds achievement detail decoded by kotlinx.serialization, with @Keep keeping the class from
 * code shrinking.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only dateAchieved and description may be absent from input; any other missing field makes
 * decoding fail.
 */
@Serializable
@Keep
data class AchievementDetailResponse(
    val amount: Float,
    val code: String,
    val dateUnlocked: String,
    val dateAchieved: String? = null,
    val description: String? = null,
    val group: Int,
    val groups: List<AchievementGroupResponse>,
    val level: Int,
    val status: String,
    val title: String
)
