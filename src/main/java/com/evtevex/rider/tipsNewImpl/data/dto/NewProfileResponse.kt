/*
 * Serializable profile response whose fields are all nullable, and which can become a card
 * summary.
 */
package com.evtevex.rider.tipsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NewProfileResponse(
    val url: String? = null,
    val dcTipsUserId: Long? = null,
    val defaultCardId: Long? = null,
    val cards: List<CardResponse>? = null,
) {

    fun toCardsResponse(): CardsResponse? {
        // User id, default card id and cards must all be non-null; if any one is missing the
        // result is null, and url is not used.
        return if (dcTipsUserId != null && defaultCardId != null && cards != null) {
            CardsResponse(dcTipsUserId = dcTipsUserId, defaultCardId = defaultCardId, cards)
        } else {
            null
        }
    }

}
