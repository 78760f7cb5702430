/*
 * Serializable request carrying a photo body string, typed "passport" unless set.
 */
package com.evtevex.rider.selfemployment_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class PhotoRequest(val body: String, val type: String = "passport")
