/*
 * Holds the start-shift location timeout, 30000 milliseconds (30 seconds) when absent from
 * serialized input.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocationTimeoutModel(
    val startShiftLocationTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(30)
)
