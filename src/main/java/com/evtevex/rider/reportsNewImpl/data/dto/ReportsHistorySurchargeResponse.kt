/*
 * Serializable record for one surcharge, with its time decoded through a custom OffsetDateTime
 * serializer.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

/**
 * Keep exempts this class from removal or renaming when code is shrunk.
 */
@Keep
@Serializable
data class ReportsHistorySurchargeResponse(
    val title: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val time: OffsetDateTime,
    val amount: String,
    val description: String
)
