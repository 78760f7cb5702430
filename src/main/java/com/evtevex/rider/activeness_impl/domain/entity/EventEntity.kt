/*
 * Serializable event with a name, description, emoji and integer points, marked @Keep so code
 * shrinking leaves it intact.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EventEntity(
    val description: String,
    val emoji: String,
    val name: String,
    val points: Int
)
