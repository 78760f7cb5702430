/*
 * Start and end of one open slot; kotlinx.serialization has no built-in OffsetDateTime serializer,
 * so both fields name one.
 */
package com.evtevex.rider.freeSlotsImpl.data.dto

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
data class OpenTimeSlotResponse(
    @Serializable(OffsetDateTimeSerializer::class)
    val startTime: OffsetDateTime,
    @Serializable(OffsetDateTimeSerializer::class)
    val endTime: OffsetDateTime,
)
