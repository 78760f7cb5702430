/*
 * Serializable bundle of an API key, JWT and refresh tokens, and a courier that input may omit.
 */
package com.evtevex.rider.common.datalayer.objects

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Payload(
        val courier: Courier? = null,
        val apiKey: String,
        val jwtToken: String,
        val jwtRefreshToken: String
)
