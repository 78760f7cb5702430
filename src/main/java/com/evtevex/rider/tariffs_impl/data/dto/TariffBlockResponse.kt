/*
 * Holds a tariff block; a missing title or description decodes as an empty string.
 */
package com.evtevex.rider.tariffs_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TariffBlockResponse(
    val title: String = "",
    val description: String = "",
)
