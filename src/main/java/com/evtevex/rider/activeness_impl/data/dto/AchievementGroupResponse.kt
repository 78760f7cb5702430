/*
 * Carries one group of achievement levels decoded from serialized data.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only group and levels must be present in the input; missing amounts become 0 and missing texts
 * become null.
 */
@Serializable
@Keep
public data class AchievementGroupResponse(
    val amountFrom: Int = 0,

    val amountTo: Int = 0,

    val description: String? = null,

    val group: Int,

    val levels: List<AchievementLevelResponse>,

    val progressText: String? = null
)
