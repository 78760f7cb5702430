/*
 * Holds a report's latest status name together with its time.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

/**
 * The time field has no built-in kotlinx serializer, so it is decoded by OffsetDateTimeSerializer.
 */
@Serializable
@Keep
data class ReportsDetailsLastStatusResponse(
    val name: LastStatus,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val time: OffsetDateTime
)
