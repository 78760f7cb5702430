/*
 * Response listing delivery zones, where a missing deliveryZones field decodes to an empty list
 * instead of failing.
 */
package com.evtevex.rider.free_float_impl.data.main.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class SlotsResponse(
    val deliveryZones: List<DeliveryZoneResponse> = emptyList()
)
