/*
 * Serializable slot request for one delivery zone, with start and end date-times carried as plain
 * strings.
 */
package com.evtevex.rider.free_float_impl.data.main.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SlotRequest(
    val deliveryZoneId: Long,
    val startDateTime: String,
    val endDateTime: String,
)
