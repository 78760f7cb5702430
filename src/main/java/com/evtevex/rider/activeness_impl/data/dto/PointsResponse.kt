/*
 * Holds three required serializable integers, current, max and min, with no check on how they
 * relate.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PointsResponse(
    val current: Int,
    val max: Int,
    val min: Int
)
