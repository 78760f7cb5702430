/*
 * Serializable reports settings, disabled by default, with maxPeriod falling back to 31 when
 * omitted.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportsFeatureModel(
    val isEnable: Boolean = false,
    val maxPeriod: Int = 31
)
