package com.evtevex.share.order.entity.incentives

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.incentives.response.IncentiveActualResponse
import kotlinx.serialization.Serializable

/**
 * The courier's current orders with the incentives in force (the order list's call when the
 * incentives are on); an order the server could not give stands as null.
 */
@Serializable
data class OrderListWithIncentives(
    val orders: List<OrderEntity?> = emptyList(),
    val incentives: List<IncentiveActualResponse> = emptyList()
)
