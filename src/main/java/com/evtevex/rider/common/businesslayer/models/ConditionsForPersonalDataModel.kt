/*
 * Serializable wrapper for a single text value, which is empty when the key is absent.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConditionsForPersonalDataModel(
    val value : String = ""
)
