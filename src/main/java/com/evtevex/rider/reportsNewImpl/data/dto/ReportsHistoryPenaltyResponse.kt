/*
 * Describes one penalty entry in the payment history.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * time is decoded through OffsetDateTimeSerializer, while amount is kept as the received text
 * rather than a number.
 */
@Serializable
@Keep
data class ReportsHistoryPenaltyResponse(
    val title: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val time: OffsetDateTime,
    val amount: String,
    val description: String,
    val penaltyID: Int
)
