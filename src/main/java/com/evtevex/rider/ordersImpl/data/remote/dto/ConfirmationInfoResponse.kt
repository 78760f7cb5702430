/*
 * Maps a JSON object with client, vendor and return entries to three Confirmation values.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any absent key gets the same default Confirmation, and the return entry needs its SerialName
 * because return is a Kotlin keyword.
 */
@Serializable
data class ConfirmationInfoResponse(
    @SerialName("client")
    val client: Confirmation = Confirmation("", true),
    @SerialName("vendor")
    val vendor: Confirmation = Confirmation("", true),
    @SerialName("return")
    val returnInfo: Confirmation = Confirmation("", true),
)
