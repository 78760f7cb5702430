/*
 * Holds order amounts for serialization, with discountAmount read and written under the name
 * descuentoCantidad.
 */
package com.evtevex.rider.common.datalayer.objects.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CalculateModel(
    val total: Double,
    val subtotal: Double,
    val totalPrice: Double,
    val amountOwedToVendor: Double,
    @SerialName("descuentoCantidad")
    val discountAmount: Double
)
