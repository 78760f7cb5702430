/*
 * Serializable wrapper holding a list of SlotReportResponse reports; @Keep stops shrinkers
 * removing it.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SlotsResponse(
    val slots: List<SlotReportResponse>
)
