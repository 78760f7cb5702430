/*
 * Holds two title-and-message text pairs as a serializable model that code shrinking must keep.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BatchRewardInfoValuesModel(
    val title1: String,
    val message1: String,
    val title2: String,
    val message2: String,
)
