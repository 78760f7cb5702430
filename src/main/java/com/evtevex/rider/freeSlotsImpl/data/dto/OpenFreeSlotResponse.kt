/*
 * Decoded place with free slots: its location, distance and open time slots, with area left null
 * when absent.
 */
package com.evtevex.rider.freeSlotsImpl.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenFreeSlotResponse(
    val id: Long,
    val name: String,
    val address: String,
    val area: String? = null,
    val latitude: Double,
    val longitude: Double,
    val distance: Long,
    val slots: List<OpenTimeSlotResponse>,
)
