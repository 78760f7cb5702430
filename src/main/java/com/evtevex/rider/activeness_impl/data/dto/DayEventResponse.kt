/*
 * Serializable model of one dated event with its points; orderCode defaults to empty, so input may
 * omit it.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DayEventResponse(
    val date: String,
    val eventDescription: String,
    val eventEmoji: String,
    val eventName: String,
    val points: Int,
    val orderCode: String = ""
)
