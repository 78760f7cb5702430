/*
 * Decodes a header, a total and name-and-points details; the total is taken as sent, not summed
 * here.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessDayDetailsBlockResponse(
    val header: String,
    val total: Int,
    val details: List<ActivenessDayDetailResponse>
)
