/*
 * Wraps one list entry's order, which may be null but must be present.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
internal class OrderListItemResponse(
    val order: OrderResponse?
)
