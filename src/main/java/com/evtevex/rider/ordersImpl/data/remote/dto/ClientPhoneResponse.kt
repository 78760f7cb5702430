/*
 * Internal serializable phone DTO that requires type and phoneNumber, while provider, pin and
 * delimiter default to null.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ClientPhoneResponse(
    val type: PhoneTypeResponse,
    val provider: String? = null,
    val pin: Int? = null,
    val delimiter : String? = null,
    val phoneNumber: String
)
