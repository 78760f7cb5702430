/*
 * Describes one achievement level within a group's levels list.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * amountFrom, level and title are required; description and progressToNext may be absent and then
 * stay null.
 */
@Serializable
@Keep
public data class AchievementLevelResponse(
    val amountFrom: Int,

    val description: String? = null,

    val level: Int,

    val progressToNext: Int? = null,

    val title: String
)
