/*
 * Serializable request body holding a card id, a card-bound flag and an optional tips user id.
 */
package com.evtevex.rider.tipsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class CreateProfileRequest(
    val dcTipsUserId: Long? = null,
    val hasCardBound: Boolean,
    val dmrCardId: String,
)
