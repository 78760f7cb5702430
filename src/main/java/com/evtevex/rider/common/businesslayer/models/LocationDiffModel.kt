/*
 * Wraps one optional Long, null unless supplied; @Keep shields the class from code shrinking.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LocationDiffModel(
    val maxLocationDiff: Long? = null
)
