/*
 * Declares the serializable wrapper that decodes the incentives array of an actual incentives
 * response into IncentiveActualResponse items.
 */
package com.evtevex.rider.incentivesImpl.data.dto

import com.evtevex.rider.incentives.response.IncentiveActualResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncentivesActualResponseWrapper(

    @SerialName("incentives")
    val incentives: List<IncentiveActualResponse>

)
