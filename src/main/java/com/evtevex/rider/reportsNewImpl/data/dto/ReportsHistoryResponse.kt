/*
 * Serializable reply whose only content is the payments section of a reports history.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReportsHistoryResponse(
    val payments: ReportsHistoryPaymentsResponse
)
