/*
 * Delivery-style status values keyed by snake_case @SerialName strings; renaming constants never
 * changes the encoded form.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LastStatus {
    @SerialName("unknown")
    UNKNOWN,

    @SerialName("delivered")
    DELIVERED,

    @SerialName("cancelled")
    CANCELLED,

    @SerialName("not_accepted")
    NOT_ACCEPTED,
}
