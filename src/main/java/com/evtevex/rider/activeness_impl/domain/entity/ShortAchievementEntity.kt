/*
 * Immutable achievement summary that kotlinx.serialization can encode and decode, kept by @Keep
 * through code shrinking.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ShortAchievementEntity(
    val amount: Float,
    val code: String,
    val description: String,
    val group: Int,
    val level: Int,
    val status: String,
    val title: String
)
