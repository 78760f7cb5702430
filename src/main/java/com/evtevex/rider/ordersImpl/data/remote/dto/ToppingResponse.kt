/*
 * Decodes a topping with mutable fields; only identifier and name are required, and the rest take
 * defaults.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ToppingResponse(
    var identifier: String,
    var name: String,
    var price: Double = 0.0,
    var quantity: Int = 0,
    var vat: Int? = null
)
