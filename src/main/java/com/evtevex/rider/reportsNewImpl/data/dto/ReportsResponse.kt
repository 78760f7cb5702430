/*
 * Serializable reply that carries the list of report stats entries.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReportsResponse(
    val stats: List<ReportResponse>
)
