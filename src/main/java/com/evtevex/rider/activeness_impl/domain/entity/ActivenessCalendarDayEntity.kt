/*
 * One calendar day, kept as a string, with a flag telling whether it was active.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessCalendarDayEntity(
    val day: String,
    val isActive: Boolean,
)
