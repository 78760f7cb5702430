/*
 * Describes one report entry decoded from a JSON network response with kotlinx.serialization.
 * Properties that have defaults, including the nullable slots list, may be missing from the JSON.
 * Every other property is required for decoding to succeed.
 */
package com.evtevex.rider.features.reports_impl.data.network.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from renaming or removing members. The commuteCompensation property is
 * read from the JSON key paymentToRestaurantDistance.
 */
@Keep
@Serializable
data class ReportResponse(
    val date: String,
    val paymentOrdersHoursDistance: Int,
    val paymentOrders: Int,
    val paymentDistance: Int,
    val paymentDistanceToRestaurant: Int = 0,
    val paymentDistanceToClient: Int = 0,
    @SerialName(value = "paymentToRestaurantDistance")
    val commuteCompensation: Int,
    val petrolPayment: Int,
    val orders: Int,
    val workedInterval: String,
    val scheduledInterval: String,
    val paymentBonus: Int,
    val paymentPenalty: Int,
    val paymentHours: Int,
    val distanceFromRestToClient: Int,
    val extraInformation: String,
    val paymentForPickUp: Int = 0,
    val paymentForDropOff: Int = 0,
    val lostPaymentForPickUp: Int = 0,
    val lostPaymentForDropOff: Int = 0,
    val paymentDistanceToRestaurantPerKm: Int = 0,
    val slots: List<SlotReportResponse>? = null
)
