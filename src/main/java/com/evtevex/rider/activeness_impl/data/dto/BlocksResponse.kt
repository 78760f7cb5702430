/*
 * Serializable header-and-text pair, kept by @Keep through code shrinking.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BlocksResponse(
    val header: String,
    val text: String
)
