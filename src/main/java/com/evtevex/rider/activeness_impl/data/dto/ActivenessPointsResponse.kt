/*
 * Holds a single decoded points count, which the payload must include.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessPointsResponse(val points: Int)
