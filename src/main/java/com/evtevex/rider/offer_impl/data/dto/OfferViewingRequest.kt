/*
 * Serializable request body that pairs an offer action, closed or accepted, with an integer
 * version.
 */
package com.evtevex.rider.offer_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OfferViewingRequest(
    @SerialName("action") val action: Action,
    @SerialName("version") val version: Int
) {

    /**
     * Values serialize as their lowercase serial names, not as the constant names.
     */
    @Serializable
    enum class Action {
        @SerialName("closed")
        CLOSED,
        @SerialName("accepted")
        ACCEPTED
    }
}
