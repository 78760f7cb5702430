/*
 * Serializable slot filter: optional duration bounds and distance, plus onlyActivated, which
 * defaults to false when not given.
 */
package com.evtevex.rider.free_float_impl.data.main.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SlotFiltersRequest(
    val durationFrom: Int?,
    val durationTo: Int?,
    val distance: Int?,
    val onlyActivated: Boolean = false,
)
