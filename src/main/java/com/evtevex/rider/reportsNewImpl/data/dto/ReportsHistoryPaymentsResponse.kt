/*
 * Groups one payment-history payload into five lists by entry kind, with each element its own
 * serializable record type.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * None of the lists has a default, so kotlinx.serialization requires every key when decoding.
 */
@Serializable
@Keep
data class ReportsHistoryPaymentsResponse(
    val orders: List<ReportsHistoryOrderResponse>,
    val surcharges: List<ReportsHistorySurchargeResponse>,
    val penalties: List<ReportsHistoryPenaltyResponse>,
    val deferredSurcharges: List<ReportsHistoryDeferredSurchargeResponse>,
    val deferredPenalties: List<ReportsHistoryDeferredPenaltyResponse>
)
