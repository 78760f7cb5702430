/*
 * Describes one serialized city entry whose pay fields are all required strings with no defaults.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CityType(
    val ids : String,
    val summary : String,
    @SerialName("payFor30orders")
    val initialPay : String,
    @SerialName("payFor50orders")
    val firstSupplement : String,
    @SerialName("payFor70orders")
    val secondSupplement : String
)
