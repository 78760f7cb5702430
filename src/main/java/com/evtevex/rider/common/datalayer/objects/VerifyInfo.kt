/*
 * Serializable holder for verification values; every field is optional and defaults to null, and
 * attToken maps to the JSON key "att-token".
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VerifyInfo(
    val token: String? = null,
    val mobileId: String? = null,
    val sessionId: String? = null,
    val phone: String? = null,
    @SerialName(value = "att-token")
    val attToken: String? = null,
)
