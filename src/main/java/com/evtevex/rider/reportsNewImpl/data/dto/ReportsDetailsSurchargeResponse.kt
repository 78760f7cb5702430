/*
 * Holds one decoded surcharge entry; time is read through OffsetDateTimeSerializer2, and amount
 * stays text.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer2

/**
 * No field has a default, so decoding needs all four.
 */
@Serializable
@Keep
data class ReportsDetailsSurchargeResponse(
    val title: String,
    @Serializable(with = OffsetDateTimeSerializer2::class)
    val time: OffsetDateTime,
    val amount: String,
    val description: String
)
