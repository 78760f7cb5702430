/*
 * Holds one product line of an order as decoded from JSON: only identifier and name are required,
 * and absent fields default to zero or null.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductItemResponse(
    @SerialName("identifier")
    val identifier: String,
    @SerialName("name")
    val name: String,
    @SerialName("quantity")
    val quantity: Int = 0,
    @SerialName("valiationName")
    val valiationName: String? = null,
    @SerialName("vat")
    val vat: Int? = null,
    @SerialName("totalPrice")
    val totalPrice: Double = 0.0,
    @SerialName("price")
    val price: Double = 0.0,
    @SerialName("choices")
    val choices: List<ChoiceResponse>? = null,
    @SerialName("toppings")
    val toppings: List<ToppingResponse>? = null
)
