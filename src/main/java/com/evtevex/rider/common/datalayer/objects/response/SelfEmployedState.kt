/*
 * Decodes the employment state from one of three JSON strings named by SerialName; with default
 * Json settings, any other string makes decoding fail.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SelfEmployedState {

    @SerialName("employed")
    EMPLOYED,

    @SerialName("notEmployed")
    NOT_EMPLOYED,

    @SerialName("neverEmployed")
    NEVER_EMPLOYED,
}
