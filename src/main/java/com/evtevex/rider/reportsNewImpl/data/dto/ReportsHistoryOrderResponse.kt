/*
 * Serializable record of one order-history entry holding a title, an amount kept as unparsed text,
 * a time converted through OffsetDateTimeSerializer, and an identifier mapped to the serialized
 * key "code".
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
@Keep
data class ReportsHistoryOrderResponse(
    val title: String,
    @Serializable(OffsetDateTimeSerializer::class)
    val time: OffsetDateTime,
    val amount: String,
    @SerialName("code")
    val orderId: String
)
