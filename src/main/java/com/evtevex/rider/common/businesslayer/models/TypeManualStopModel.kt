/*
 * Three manual-stop modes, each tied to a fixed serialized string by @SerialName.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class TypeManualStopModel {
    @SerialName("forbidden")
    FORBIDDEN,

    @SerialName("only_free_float")
    ONLY_FREE_FLOAT,

    @SerialName("allowed")
    ALLOWED
}
