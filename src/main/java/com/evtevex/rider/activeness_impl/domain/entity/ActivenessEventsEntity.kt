/*
 * Wraps a list of GroupEntity values so they serialize as one object.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessEventsEntity(
    val groups: List<GroupEntity>,
)
