/*
 * Carries one parameter's default as a single raw string, unparsed.
 */
package com.evtevex.rider.common.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DefaultValueResponse(
    val value: String
)
