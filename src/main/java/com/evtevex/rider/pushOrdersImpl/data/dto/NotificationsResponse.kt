/*
 * Decoded wrapper around a notification list; the list field has no default, so it must be
 * present.
 */
package com.evtevex.rider.pushOrdersImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NotificationsResponse(
    val list: List<NotificationResponse>
)
