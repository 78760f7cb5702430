/*
 * Describes one decoded penalty: title, time, amount text, description and numeric ID.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

/**
 * Time goes through the custom serializer, while amount stays unparsed text.
 */
@Serializable
@Keep
data class ReportsDetailsPenaltyResponse(
    val title: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val time: OffsetDateTime,
    val amount: String,
    val description: String,
    val penaltyID: Int
)
