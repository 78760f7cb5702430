/*
 * Holds a serializable blocked flag with an application URL; @Keep keeps code shrinking from
 * removing or renaming it.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OtherCountryBlockModel(
    val isBlocked: Boolean = false,
    val fillApplicationUrl: String = ""
)
