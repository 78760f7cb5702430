/*
 * Decodes the latest tracking entry; defaults let decoding succeed when either field is absent.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
data class LastTrackingResponse(
    val situation: Int = 0,
    @Serializable(OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime? = null,
)
