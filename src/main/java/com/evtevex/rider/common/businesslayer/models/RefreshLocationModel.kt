/*
 * Serializable location-refresh settings: retry stays off and the timeout is 30,000 ms unless the
 * payload sets them.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RefreshLocationModel(
    val allowRefreshLocationRetry: Boolean = false,
    val locationTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(30)
)
