/*
 * Lists calendar days; when the serialized input lacks days, decoding yields an empty list instead
 * of failing.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessReportsCalendarEntity(
    val days: List<ActivenessCalendarDayEntity> = emptyList(),
)
