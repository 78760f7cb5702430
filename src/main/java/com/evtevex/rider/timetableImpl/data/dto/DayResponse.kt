/*
 * Carries one decoded day: its number and the intervals listed under it.
 */
package com.evtevex.rider.timetableImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DayResponse(
    val dayNumber: Int,
    val intervals: List<IntervalResponse>
)
