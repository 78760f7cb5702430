/*
 * One decoded notification: id is required, while title and text default to empty.
 */
package com.evtevex.rider.pushOrdersImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NotificationResponse(
    val id: Int,
    val title: String = "",
    val text: String = ""
)
