/*
 * Serializable named group of EventEntity items with an integer sort value, marked @Keep against
 * code shrinking.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GroupEntity(
    val events: List<EventEntity>,
    val name: String,
    val sort: Int
)
