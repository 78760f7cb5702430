/*
 * Serializable choice DTO where only name is required, and price decodes to 0.0 when absent.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChoiceResponse(
    var name: String,
    var price: Double = 0.0,
    var identifier: String? = null,
    var vat: Int? = null
)
