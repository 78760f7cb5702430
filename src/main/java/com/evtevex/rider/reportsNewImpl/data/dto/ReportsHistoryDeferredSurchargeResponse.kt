/*
 * Holds one deferred surcharge entry from the reports history, decoded by kotlinx.serialization,
 * shaped like the penalty entry but without a penalty ID.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

/**
 * The time field is decoded by OffsetDateTimeSerializer; the amount is kept as text, not parsed
 * into a number.
 */
@Serializable
@Keep
data class ReportsHistoryDeferredSurchargeResponse(
    val title: String,
    @Serializable(with = OffsetDateTimeSerializer::class) val time: OffsetDateTime,
    val amount: String,
    val description: String,
    val order: ReportsHistoryOrderInfoHolder
)
