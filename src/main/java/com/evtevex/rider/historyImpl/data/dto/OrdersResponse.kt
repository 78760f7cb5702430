/*
 * Serializable holder for one OrderEntity under the key order; @Keep keeps the class through code
 * shrinking.
 */
package com.evtevex.rider.historyImpl.data.dto

import androidx.annotation.Keep
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OrdersResponse(
    val order: OrderEntity
)
