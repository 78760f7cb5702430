/*
 * Holds one token string in a serializable data class that @Keep protects from code shrinking.
 */
package com.evtevex.rider.common.datalayer.objects.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class RefreshTokenRequest constructor(
    val token: String,
)
