/*
 * Serializable history record for one date: order count, optional hours worked and income, plus
 * its incentive entries.
 */
package com.evtevex.rider.historyImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HistoryResponse(
    val date: String,
    val ordersAmount: Int,
    val hoursWorkedAmount: Int? = null,
    val income: Int? = null,
    val items: List<IncentiveResponse>,
)
