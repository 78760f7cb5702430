/*
 * Serializable pair of optional farewell and offer, each null when absent.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable

@Serializable
data class FarewellWrapperResponse(
    var farewell: FarewellResponse? = null,
    val offer: OfferResponse? = null
)
