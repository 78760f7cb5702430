/*
 * A serializable pair of JWT token strings; @Keep keeps code shrinking from removing or renaming
 * it.
 */
package com.evtevex.rider.common.datalayer.objects

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RefreshTokenResponse(
        val jwtToken: String,
        val jwtRefreshToken: String
)
