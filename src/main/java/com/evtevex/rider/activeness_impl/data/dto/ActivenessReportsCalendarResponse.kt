/*
 * Holds the decoded calendar days; if the days field is missing, it decodes as an empty list.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessReportsCalendarResponse(
    val days: List<CalendarDayResponse> = emptyList()
)
