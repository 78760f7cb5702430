/*
 * Holds two optional text descriptions, resident and non-resident, each null when absent from
 * serialized input.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class CovidDataFeatureModel(
    val residentDescription: String? = null,
    val nonResidentDescription: String? = null,
)
