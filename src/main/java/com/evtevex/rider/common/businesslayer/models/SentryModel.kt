/*
 * Holds one serializable flag, ignoreUnhandled, which decodes as false when absent.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SentryModel(
    val ignoreUnhandled: Boolean = false
)
