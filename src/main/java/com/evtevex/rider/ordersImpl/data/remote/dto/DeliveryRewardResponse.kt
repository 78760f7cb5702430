/*
 * Wraps an optional pickup amount decoded from JSON, which stays null when its key is missing.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryRewardResponse(
    val pickupAmount: Int? = null,
)
