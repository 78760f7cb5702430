/*
 * Decoded pair of required lists: history events and summaries.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HistoryResponse(
    val history: List<DayEventResponse>,
    val summary: List<DaySummaryResponse>
)
