/*
 * Serializable phone record: type and number are required; provider, pin and delimiter default to
 * null.
 */
package com.evtevex.rider.commonModels.phone

import kotlinx.serialization.Serializable

@Serializable
data class ClientPhoneEntity(
    val type: PhoneType,
    val provider: String? = null,
    val pin: Int? = null,
    val delimiter: String? = null,
    val phoneNumber: String,
)
