/*
 * Serializable top-level response that wraps the list of per-date tip groups.
 */
package com.evtevex.rider.features.tips_impl.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TipsResponse(
    @SerialName("dates") val dates: List<TipsDate>
)
