/*
 * Serializable pair of a text label and an integer value, both required.
 */
package com.evtevex.rider.incentives.response

import kotlinx.serialization.Serializable

@Serializable
data class GoalPoint(
    val label: String,
    val value: Int
)
