/*
 * Request body for a slots lookup: coordinates are required, while paging and filters default to
 * null when the caller omits them.
 */
package com.evtevex.rider.free_float_impl.data.main.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SlotsRequest(
    val offset: Int? = null,
    val limit: Int? = null,
    val latitude: Double,
    val longitude: Double,

    val filters: SlotFiltersRequest? = null,
)
