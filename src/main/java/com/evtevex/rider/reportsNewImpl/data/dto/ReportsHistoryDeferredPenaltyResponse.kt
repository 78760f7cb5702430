/*
 * Holds one deferred penalty entry from the reports history, decoded by kotlinx.serialization,
 * with its linked order info nested inside.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
@Keep
data class ReportsHistoryDeferredPenaltyResponse(
    val title: String,
    @Serializable(with = OffsetDateTimeSerializer::class) val time: OffsetDateTime,
    val amount: String,
    val description: String,
    val penaltyID: Int,
    val order: ReportsHistoryOrderInfoHolder
)
