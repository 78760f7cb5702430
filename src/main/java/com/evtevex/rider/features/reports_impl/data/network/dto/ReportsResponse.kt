/*
 * Serializable holder for a stats list; ReportResponse must also be serializable.
 */
package com.evtevex.rider.features.reports_impl.data.network.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReportsResponse(
    val stats: List<ReportResponse>
)
