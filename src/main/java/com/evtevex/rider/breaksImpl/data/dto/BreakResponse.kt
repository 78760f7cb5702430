/*
 * Serializable model of a break's current status, including its type, start time and expiry time.
 */
package com.evtevex.rider.breaksImpl.data.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

/**
 * All fields are required, and state stays a raw string rather than an enum.
 */
@Keep
@Serializable
data class BreakResponse(
    val type: BreakResponseType,
    val state: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val startedAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val expiresAt: OffsetDateTime,
    val isBlockedByActiveOrder: Boolean
)
