/*
 * Card payment systems, each read and written under a mixed-case serialized name.
 */
package com.evtevex.rider.tipsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class PaymentSystem {
    @SerialName("Visa")
    VISA,

    /**
     * MASTERCARD serializes as MasterCard, not as its constant name.
     */
    @SerialName("MasterCard")
    MASTERCARD,

    @SerialName("Mir")
    MIR,

    @SerialName("Unknown")
    UNKNOWN
}
