/*
 * Serializable progressive template pairing an order count with a list of scale points.
 */
package com.evtevex.rider.incentives.response

import kotlinx.serialization.Serializable

@Serializable
data class ForOrderProgressiveTemplate(
    val scale: List<ForOrderScalePoint>,
    val ordersCount: Int
)
