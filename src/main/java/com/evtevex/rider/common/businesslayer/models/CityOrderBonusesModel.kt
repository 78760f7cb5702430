/*
 * Wraps the serialized list of city types, which is empty when the key is absent.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CityOrderBonusesModel(
    val cityTypes : List<CityType> = emptyList()
)
