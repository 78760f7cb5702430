/*
 * Serializable model describing whether a break can be taken, with both timestamps decoded through
 * OffsetDateTimeSerializer.
 */
package com.evtevex.rider.breaksImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

/**
 * Only notAvailableReason may be missing from the input, and it then decodes as null; every other
 * field is required.
 */
@Keep
@Serializable
data class BreakAvailableResponse(
    val type: BreakResponseType,
    val max: Int,
    val used: Int,
    val availableByTime: Boolean,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val expiresAt: OffsetDateTime,
    val notAvailableReason: String? = null,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val fullBreakStartAvailableUntil: OffsetDateTime,
)
