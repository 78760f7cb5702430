/*
 * Three serializable boolean flags; when a field is missing on decoding, it takes its default, so
 * only zeroCheckBlock starts true.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RiderSecModel(
    val zeroCheckBlock: Boolean = true,
    val oneCheckBlock: Boolean = false,
    val twoCheckBlock: Boolean = false
)
