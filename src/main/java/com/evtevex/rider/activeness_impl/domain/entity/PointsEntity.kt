/*
 * Serializable points record that adds a current value to the max and min bounds.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PointsEntity(
    val current: Int,
    val max: Int,
    val min: Int
)
