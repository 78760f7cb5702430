/*
 * Pairs a required default value with a description that stays null when absent.
 */
package com.evtevex.rider.common.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RemoteConfigValueResponse(
    val defaultValue: DefaultValueResponse,
    val description: String? = null
)
