/*
 * Groups a report's order payments into incomes, surcharges and penalties.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * No list has a default, so a payload missing any key fails to decode.
 */
@Serializable
@Keep
data class ReportsDetailsOrderPaymentsResponse(
    val incomes: List<ReportsDetailsIncomesResponse>,
    val surcharges: List<ReportsDetailsSurchargeResponse>,
    val penalties: List<ReportsDetailsPenaltyResponse>
)
