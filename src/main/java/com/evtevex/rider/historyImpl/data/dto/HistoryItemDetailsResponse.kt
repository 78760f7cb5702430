/*
 * Serializable details of one history item. Every field defaults to null, so absent JSON keys
 * still decode.
 */
package com.evtevex.rider.historyImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class HistoryItemDetailsResponse(
    val title: String? = null,
    val message: String? = null,
    val orderId: String? = null,
    val itemId: Int? = null,
)
