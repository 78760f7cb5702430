/*
 * Serializable response body holding one URL read from the "url" field.
 */
package com.evtevex.rider.features.tips_impl.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddingCardUrlResponse(
        @SerialName("url") val url: String
)
