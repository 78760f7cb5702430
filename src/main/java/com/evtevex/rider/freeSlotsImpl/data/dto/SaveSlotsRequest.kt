/*
 * Request body listing work intervals to save; @Keep stops shrinking from removing it.
 */
package com.evtevex.rider.freeSlotsImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SaveSlotsRequest(
    val workIntervals: List<SlotRequest>
)
