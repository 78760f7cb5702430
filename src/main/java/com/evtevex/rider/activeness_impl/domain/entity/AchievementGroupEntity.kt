/*
 * Describes one achievement group as a serializable value: an amount range, display texts and its
 * nested levels.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AchievementGroupEntity(
    val amountFrom: Int,
    val amountTo: Int,
    val description: String,
    val group: Int,
    val levels: List<AchievementLevelEntity>,
    val progressText: String
)
