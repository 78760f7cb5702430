package com.evtevex.rider.shift_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to an empty url with the feature disabled.
 */
@Keep
@Serializable
data class ReadMeFeatureResponse(
    @SerialName("url") val url: String = "",    // link to readme page
    @SerialName("isEnabled") val isEnabled: Boolean = false // readme feature availability
)
