/*
 * Work shift data decoded from JSON, with both dates read by OffsetDateTimeSerializer into
 * OffsetDateTime values that keep their offset.
 */
package com.evtevex.rider.breaksImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * None of the three fields has a default, so decoding fails if any of them is missing from the
 * payload.
 */
@Keep
@Serializable
data class WorkShiftResponse(
    val id: Int,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val startDate: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val expectedFinishDate: OffsetDateTime
)
