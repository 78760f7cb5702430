/*
 * Two serializable payload variants, one carrying an order identifier and one a penalty id.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

sealed class ReactionOptionsPostData {

    @Serializable
    data class Order(val orderIdentifier: String) : ReactionOptionsPostData()

    @Serializable
    data class PenaltyAppeal(val penaltyId: String) : ReactionOptionsPostData()
}
