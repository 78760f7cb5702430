/*
 * Serializable tariff description; absent fields decode as an empty title, no blocks and a null
 * comment.
 */
package com.evtevex.rider.tariffs_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TariffDescriptionResponse(
    val title: String = "",
    val blocks: List<TariffBlockResponse> = emptyList(),
    val comment: String? = null,
)
