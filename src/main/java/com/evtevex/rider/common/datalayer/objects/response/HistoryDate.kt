/*
 * Serializable history entry for one date: order count, optional hours and income, and required
 * BonusEntity items.
 */
package com.evtevex.rider.common.datalayer.objects.response

import com.evtevex.rider.commonModels.order.entity.BonusEntity
import kotlinx.serialization.Serializable

@Serializable
data class HistoryDate(
    val date: String,
    val ordersAmount: Int,
    val hoursWorkedAmount: Int? = null,
    val income: Int? = null,
    val items: List<BonusEntity>
)
