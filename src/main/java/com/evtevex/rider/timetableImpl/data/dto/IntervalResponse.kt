/*
 * Holds one decoded interval: its identifier, optional cancellation type, bounding timestamps and
 * start point.
 */
package com.evtevex.rider.timetableImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime
import unnamed.OffsetDateTimeSerializer2

@Serializable
@Keep
data class IntervalResponse(
    val identifier: String,
    val canBeDeclinedByCourier: CancellationTypeResponse? = null,
    @Serializable(with = OffsetDateTimeSerializer2::class)
    val timeFrom: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer2::class)
    val timeTo: OffsetDateTime,
    val startPoint: String
)
