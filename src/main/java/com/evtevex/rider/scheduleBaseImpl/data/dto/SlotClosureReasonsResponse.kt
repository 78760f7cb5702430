/*
 * Serializable DTO that pairs a closure reason's code with its name.
 */
package com.evtevex.rider.scheduleBaseImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class SlotClosureReasonsResponse(
    val code: String,
    val name: String
)
