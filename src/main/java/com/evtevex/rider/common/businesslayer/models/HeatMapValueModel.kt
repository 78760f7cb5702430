/*
 * Holds a list of color strings, left empty when the input omits it.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class HeatMapValueModel(
    val colors: List<String> = emptyList()
)
