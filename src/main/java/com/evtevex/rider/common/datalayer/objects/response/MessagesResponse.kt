/*
 * Wraps the message list; the notifications key is required and holds MessageResponse items.
 */
package com.evtevex.rider.common.datalayer.objects.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class MessagesResponse(
    public val notifications: List<MessageResponse>
)
