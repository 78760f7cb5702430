/*
 * Holds one event decoded through kotlinx serialization, with its description, emoji, name and
 * integer points.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EventResponse(
    val description: String,
    val emoji: String,
    val name: String,
    val points: Int,
)
