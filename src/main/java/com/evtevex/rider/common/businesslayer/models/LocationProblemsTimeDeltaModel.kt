/*
 * Holds one serializable time delta, 300000 when input omits it.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocationProblemsTimeDeltaModel(
    val timeDelta: Long = 300000L
)
