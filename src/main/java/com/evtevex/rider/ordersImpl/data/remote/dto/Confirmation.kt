/*
 * Serializable confirmation DTO, and decoding fails if type or confirmed is missing.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Confirmation(
    val type: String,
    val confirmed: Boolean
)
