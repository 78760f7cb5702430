/*
 * Serializable feature settings: toggle defaults to off, and maxSelfieTokenAge defaults to 600000
 * milliseconds (10 minutes) when its key is absent.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable
import java.util.concurrent.TimeUnit

@Serializable
data class VisionFeatureModel(
    val toggle: Boolean = false,
    val maxSelfieTokenAge: Long = TimeUnit.MINUTES.toMillis(10)
)
