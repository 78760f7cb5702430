/*
 * Request body pairing a phone number with an integer status id.
 */
package com.evtevex.rider.offer_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class JobApplicationStatusOldRequest(
    val statusId: Int,
    val phone: String
)
