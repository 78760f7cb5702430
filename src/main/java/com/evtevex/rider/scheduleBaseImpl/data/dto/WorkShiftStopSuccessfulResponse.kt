/*
 * Serializable message and integer code; both are required because neither has a default.
 */
package com.evtevex.rider.scheduleBaseImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WorkShiftStopSuccessfulResponse(
    val message: String,
    val code: Int
)
