/*
 * Maps parameter names to value entries; deserializing fails if the parameters field is missing.
 */
package com.evtevex.rider.common.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RemoteConfigResponse(
    val parameters: HashMap<String, RemoteConfigValueResponse>
)
