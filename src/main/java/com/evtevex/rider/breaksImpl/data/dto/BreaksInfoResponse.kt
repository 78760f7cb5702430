/*
 * Decoded break status: the current work shift, the breaks available and any active break; a
 * missing active key decodes as null.
 */
package com.evtevex.rider.breaksImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BreaksInfoResponse(
    val active: BreakResponse? = null,
    val available: List<BreakAvailableResponse>,
    val currentWorkShift: WorkShiftResponse
)
