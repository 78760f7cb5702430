/*
 * Decoded response for one place: address, coordinates, distance and slots, with a missing area
 * decoding as null.
 */
package com.evtevex.rider.freeSlotsImpl.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class SelectedFreeSlotResponse(
    val id: Long,
    val name: String,
    val address: String,
    val area: String? = null,
    val latitude: Double,
    val longitude: Double,
    val distance: Long,
    val slots: List<SelectedTimeSlotResponse>
)
