/*
 * Decodes three order timing points, each read by OffsetDateTimeSerializer into an OffsetDateTime.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

/**
 * No field has a default, so every timestamp must be present to decode.
 */
@Serializable
data class DeliveryTimeFlowResponse(
    @Serializable(OffsetDateTimeSerializer::class)
    val arrivalToRestaurantTime: OffsetDateTime,
    @Serializable(OffsetDateTimeSerializer::class)
    val riderPickupTime: OffsetDateTime,
    @Serializable(OffsetDateTimeSerializer::class)
    val actualDeliveryTime: OffsetDateTime,
)
