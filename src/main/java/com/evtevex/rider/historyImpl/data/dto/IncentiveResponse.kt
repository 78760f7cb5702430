/*
 * Serializable history entry with a title, creation time, type and details; a missing relatedTo or
 * transaction decodes to null and a missing appeal flag decodes to false.
 */
package com.evtevex.rider.historyImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IncentiveResponse(
    val createdAt: String,
    val relatedTo: String? = null,
    val title: String,
    val type: Type,
    val transaction: Int? = null,
    val details: HistoryItemDetailsResponse,
    val isAppealSent: Boolean = false,
) {
    /**
     * Each constant is read from its lowercase wire name, so an unrecognised type string makes
     * decoding fail because the property has no default.
     */
    @Serializable
    enum class Type {
        @SerialName("order")
        ORDER,

        @SerialName("bonus")
        BONUS,

        @SerialName("penalty")
        PENALTY,

        @SerialName("cancelled_order")
        CANCELLED
    }
}
