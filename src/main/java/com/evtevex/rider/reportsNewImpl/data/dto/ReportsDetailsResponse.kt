/*
 * Holds one decoded report details payload for kotlinx.serialization, mapping the JSON keys
 * orderCode and isBatched onto orderId and isBatch.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer2

/**
 * An absent acceptedAt becomes null and an absent payments becomes three empty lists; every other
 * field has no default, so decoding needs it.
 */
@Serializable
@Keep
data class ReportsDetailsResponse(
    @SerialName("orderCode")
    val orderId: String,
    val amount: String,
    val lastStatus: ReportsDetailsLastStatusResponse,
    @Serializable(with = OffsetDateTimeSerializer2::class)
    val acceptedAt: OffsetDateTime? = null,
    val vendorName: String,
    val payments: ReportsDetailsOrderPaymentsResponse = ReportsDetailsOrderPaymentsResponse(emptyList(), emptyList(), emptyList()),
    @SerialName("isBatched")
    val isBatch: Boolean
)
