/*
 * Phone kind whose serialized values are the lowercase strings "hidden" and "real".
 */
package com.evtevex.rider.commonModels.phone

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PhoneType {
    @SerialName("hidden")
    HIDDEN,

    @SerialName("real")
    REAL
}
