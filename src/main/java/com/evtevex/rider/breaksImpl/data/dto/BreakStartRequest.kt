/*
 * Request body naming, as a plain string, which break type to start.
 */
package com.evtevex.rider.breaksImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BreakStartRequest(
    val type: String
)
