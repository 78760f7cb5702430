/*
 * Serializable delivery zone record whose slots nest SlotResponse objects, serialized in the same
 * format.
 */
package com.evtevex.rider.free_float_impl.data.main.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DeliveryZoneResponse(
    val id: Long,
    val radius: Int,
    val distance: Int,
    val address: String,
    val slots: List<SlotResponse>
)
