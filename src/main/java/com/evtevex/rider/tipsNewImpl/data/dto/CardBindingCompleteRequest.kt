/*
 * Serializable request body with one issuerId; @Keep keeps shrinking tools from removing it.
 */
package com.evtevex.rider.tipsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CardBindingCompleteRequest(
    val issuerId: String
)
