/*
 * Serializable achievement summary. If group or level is missing from the input, it defaults to
 * null. Every other field must be present.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ShortAchievementResponse(
    val amount: Float,
    val code: String,
    val description: String,
    val group: Int? = null,
    val level: Int? = null,
    val status: String,
    val title: String
)
