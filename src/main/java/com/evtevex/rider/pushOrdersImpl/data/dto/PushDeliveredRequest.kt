/*
 * Serializable request carrying the delivery time of a push.
 */
package com.evtevex.rider.pushOrdersImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Keep
@Serializable
data class PushDeliveredRequest(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val deliveredAt: OffsetDateTime
)
