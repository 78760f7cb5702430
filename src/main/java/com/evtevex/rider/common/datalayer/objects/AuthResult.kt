/*
 * Serializable wrapper around one Payload; @Keep preserves it under shrinking.
 */
package com.evtevex.rider.common.datalayer.objects

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AuthResult(
    val payload: Payload
)
