/*
 * Pairs a name with its integer points, decoded by kotlinx.serialization.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessDayDetailResponse(
    val name: String,
    val points: Int
)
