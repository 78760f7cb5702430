/*
 * Carries up to three optional incentive template variants, each defaulting to null when missing
 * from input.
 */
package com.evtevex.rider.incentives.response

import kotlinx.serialization.Serializable

@Serializable
data class IncentiveTemplate(
    val forOrderFixed: ForOrderFixedTemplate? = null,
    val forOrderProgressive: ForOrderProgressiveTemplate? = null,
    val goal: GoalTemplate? = null
)
