/*
 * Holds two required serializable integers, max and min.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PointResponse(
    val max: Int,
    val min: Int
)
