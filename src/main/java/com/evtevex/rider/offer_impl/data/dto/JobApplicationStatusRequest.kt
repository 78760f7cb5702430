/*
 * Same as JobApplicationStatusOldRequest, but statusId is sent as a string.
 */
package com.evtevex.rider.offer_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class JobApplicationStatusRequest(
    val statusId: String,
    val phone: String
)
