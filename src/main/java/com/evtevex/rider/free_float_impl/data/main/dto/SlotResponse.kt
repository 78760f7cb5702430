/*
 * Serializable slot with string start and end times and an activation flag; @Keep keeps shrinkers
 * from removing it.
 */
package com.evtevex.rider.free_float_impl.data.main.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SlotResponse(
    val startTime: String,
    val endTime: String,
    val isActivated: Boolean,
)
