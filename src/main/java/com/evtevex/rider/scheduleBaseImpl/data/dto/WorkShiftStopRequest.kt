/*
 * Serializable holder for one reason string; @Keep stops shrinkers from removing it.
 */
package com.evtevex.rider.scheduleBaseImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WorkShiftStopRequest(
    val reason: String
)
