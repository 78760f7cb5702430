package com.evtevex.rider.incentives.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so any missing key fails decoding.
 */
@Serializable
data class GoalTemplate(
    // the JSON key for this field differs from the property name
    @SerialName("ordersCount")
    val currentValue: Int,
    val minValue: Int,
    val maxValue: Int,
    val title: String,
    val points: List<GoalPoint>
)
