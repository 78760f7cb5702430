/*
 * Serializable wrapper for one integer amount; @Keep keeps code shrinking from removing it.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AmountResponse(
    val amount: Int
)
