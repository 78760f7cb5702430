/*
 * Serializable body wrapping slot requests under a single workIntervals list field.
 */
package com.evtevex.rider.free_float_impl.data.main.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SaveSlotsRequest(
    val workIntervals: List<SlotRequest>
)
