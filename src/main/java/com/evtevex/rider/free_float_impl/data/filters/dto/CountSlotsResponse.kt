/*
 * Decodes a response carrying one required integer slot count.
 */
package com.evtevex.rider.free_float_impl.data.filters.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Serializable
@Keep
data class CountSlotsResponse(
    val count: Int
)
