/*
 * Serializable flag model whose toggle defaults to false when the field is missing from the input.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PriorityParallelModel(
    val featureToggle: Boolean = false
)
