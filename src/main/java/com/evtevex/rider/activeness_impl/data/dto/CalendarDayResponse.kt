/*
 * Serializable record marking whether a given day string is active.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CalendarDayResponse(
    val day: String,
    val isActive: Boolean
)
