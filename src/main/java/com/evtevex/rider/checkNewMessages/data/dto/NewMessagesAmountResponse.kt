/*
 * Serializable response holding the number of new messages.
 */
package com.evtevex.rider.checkNewMessages.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NewMessagesAmountResponse(
    val count: Int
)
