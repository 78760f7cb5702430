/*
 * Holds the decoded deliveryZones list of open slot entries.
 */
package com.evtevex.rider.freeSlotsImpl.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class WrapperOpenSlotResponse(
    val deliveryZones: List<OpenFreeSlotResponse>
)
