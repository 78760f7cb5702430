/*
 * Holds one day's decoded activeness details: the day's sum, the points balance and the detail
 * blocks, all required.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessDayDetailsResponse(
    val sumDay: Int,
    val pointsBalance: Int,
    val detailsItems: List<ActivenessDayDetailsBlockResponse>
)
