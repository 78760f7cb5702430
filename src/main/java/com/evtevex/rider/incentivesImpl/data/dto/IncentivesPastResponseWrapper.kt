/*
 * Declares the internal serializable wrapper that decodes the incentives array of a past
 * incentives response.
 */
package com.evtevex.rider.incentivesImpl.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal
@Serializable
data class IncentivesPastResponseWrapper(

    @SerialName("incentives")
    val incentives: List<IncentivePastResponse>

)
