/*
 * Same wrapper shape, carrying selected slot entries under deliveryZones.
 */
package com.evtevex.rider.freeSlotsImpl.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class WrapperSelectedSlotResponse(
    val deliveryZones: List<SelectedFreeSlotResponse>
)
