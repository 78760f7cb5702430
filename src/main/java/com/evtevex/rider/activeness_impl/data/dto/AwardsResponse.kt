/*
 * Serializable record of an award's code, name and descriptions, kept through code shrinking.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AwardsResponse(
    val code: String,
    val descriptions: String,
    val name: String
)
