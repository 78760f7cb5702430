/*
 * Serializable wrapper that holds the list of closure reasons under the "reasons" key.
 */
package com.evtevex.rider.scheduleBaseImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class SlotClosureReasonsWrapperResponse(
    val reasons: List<SlotClosureReasonsResponse>
)
