/*
 * Serializable report summary with integer totals; date stays a raw String, unparsed and unchecked
 * here.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReportResponse(
    val date: String,
    val orders: Int,
    val totalPayment: Int,
    val totalBonusPayments: Int,
    val totalPenaltyPayments: Int
)
