/*
 * Decodes a phone type from its serialized names; unknown names fail decoding.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class PhoneTypeResponse {
    @SerialName("hidden")
    HIDDEN,
    @SerialName("real")
    REAL
}
