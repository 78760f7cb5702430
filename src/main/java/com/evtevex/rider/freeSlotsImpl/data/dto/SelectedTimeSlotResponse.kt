/*
 * Decoded time slot whose start and end are converted by OffsetDateTimeSerializer, plus a flag for
 * whether it can be declined.
 */
package com.evtevex.rider.freeSlotsImpl.data.dto

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
data class SelectedTimeSlotResponse(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val startTime: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val endTime: OffsetDateTime,
    val canDecline: Boolean
)
