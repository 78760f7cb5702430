/*
 * Serializable wrapper whose tariff description has no default, so input must contain it.
 */
package com.evtevex.rider.tariffs_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TariffResponse(
    val tariffDescription: TariffDescriptionResponse
)
