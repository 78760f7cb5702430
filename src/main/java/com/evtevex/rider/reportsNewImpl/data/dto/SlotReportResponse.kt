/*
 * Serializable report for one dateFrom–dateTo range, both kept as raw strings, holding its
 * SlotItemResponse rows.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SlotReportResponse(
    val dateFrom: String,
    val dateTo: String,
    val items: List<SlotItemResponse>
)
