/*
 * Holds a feature flag and a URL; missing keys decode as disabled with an empty URL.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReadMeFeatureModel(
    val url: String = "",
    val isEnabled: Boolean = false
)
