/*
 * Serializable holder that pairs an order's date, converted through OffsetDateTimeSerializer, with
 * its identifier, which maps to the serialized key "code" rather than "orderId".
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
@Keep
data class ReportsHistoryOrderInfoHolder(
    @Serializable(OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
    @SerialName("code")
    val orderId: String
)
