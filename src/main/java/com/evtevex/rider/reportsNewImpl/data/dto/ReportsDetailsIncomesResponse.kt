/*
 * Income detail row; amount is text, and description defaults to null when missing from input.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReportsDetailsIncomesResponse(
    val title: String,
    val amount: String,
    val description: String? = null
)
