/*
 * Serializable pair of integer max and min bounds, marked @Keep so code shrinking retains it.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PointEntity(
    val max: Int,
    val min: Int
)
