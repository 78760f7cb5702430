/*
 * Serializable model pairing a date string with that day's point total.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DaySummaryResponse(
    val date: String,
    val points: Int
)
