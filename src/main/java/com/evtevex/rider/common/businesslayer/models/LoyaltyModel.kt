/*
 * Holds one serializable url string, defaulted when input omits it.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyModel(
    val url: String = ""
)
