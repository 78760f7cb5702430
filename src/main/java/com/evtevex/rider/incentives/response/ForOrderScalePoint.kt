/*
 * Serializable scale step where only requiredCount is required; payment, percent and maxCount
 * default to null.
 */
package com.evtevex.rider.incentives.response

import kotlinx.serialization.Serializable

@Serializable
data class ForOrderScalePoint(
    val payment: Int? = null,
    val percent: Int? = null,
    val requiredCount: Int,
    val maxCount: Int? = null
)
