/*
 * Serializable record for one achievement level; each property name is also its serialized key,
 * since none is renamed.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AchievementLevelEntity constructor(
    val amountFrom: Int,
    val description: String,
    val level: Int,
    val progressToNext: Int,
    val title: String
)
