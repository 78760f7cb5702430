/*
 * Holds a deserialized timetable: a timeFrom–timeTo pair and a list of day entries.
 */
package com.evtevex.rider.timetableImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer
import java.time.OffsetDateTime

@Keep
@Serializable
data class TimetableResponse(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val timeFrom: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val timeTo: OffsetDateTime,
    val days: List<DayResponse>,
)
