/*
 * Serializable group of tips for one date, carrying the reported total count and total amount
 * beside the individual items.
 */
package com.evtevex.rider.features.tips_impl.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TipsDate(
    @SerialName("date") val date: String,
    @SerialName("totalCount") val totalCount: Int,
    @SerialName("totalAmount") val totalAmount: Int,
    @SerialName("items") val items: List<Tips>
)
