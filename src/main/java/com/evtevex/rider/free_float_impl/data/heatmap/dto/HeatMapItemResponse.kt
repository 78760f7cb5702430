/*
 * Serializable heat map entry pairing a string index with an integer value.
 */
package com.evtevex.rider.free_float_impl.data.heatmap.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HeatMapItemResponse(
    val index: String,
    val value: Int
)
