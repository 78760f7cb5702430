/*
 * Holds one decoded history entry: event emoji, name and description, its integer points, and a
 * date kept as a plain string.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HistoryItemResponse(
    val eventEmoji: String,
    val eventName: String,
    val eventDescription: String,
    val points: Int,
    val date: String,
)
