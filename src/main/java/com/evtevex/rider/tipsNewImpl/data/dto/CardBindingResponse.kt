/*
 * Serializable response with one url string; @Keep keeps shrinking tools from removing it.
 */
package com.evtevex.rider.tipsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CardBindingResponse(
    val url: String
)
