/*
 * Serializable pair of restaurant and client messages; either missing field decodes as an empty
 * string.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RestaurantAndClientRewardValuesModel(
    val restaurantMessage: String = "",
    val clientMessage: String = ""
)
