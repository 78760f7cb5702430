/*
 * Describes one achievement as an immutable serializable value, embedding all its groups alongside
 * the current group number.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Code shrinkers must not strip or rename this class.
 */
@Keep
@Serializable
data class AchievementDetailEntity(
    val amount: Float,
    val code: String,
    val dateUnlocked: String,
    val dateAchieved: String,
    val description: String,
    val group: Int,
    val groups: List<AchievementGroupEntity>,
    val level: Int,
    val status: String,
    val title: String
)
