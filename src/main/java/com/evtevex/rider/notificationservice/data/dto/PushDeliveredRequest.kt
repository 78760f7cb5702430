/*
 * Serializable request body holding one delivery timestamp, which needs the custom serializer
 * because kotlinx.serialization has no built-in one for OffsetDateTime.
 */
package com.evtevex.rider.notificationservice.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
@Keep
data class PushDeliveredRequest(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val deliveredAt: OffsetDateTime,
)
