/*
 * Holds one award's active flag, code, name and updatedAt, all required; updatedAt stays a raw
 * string here.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AwardResponse(
    val active: Boolean,
    val code: String,
    val name: String,
    val updatedAt: String
)
