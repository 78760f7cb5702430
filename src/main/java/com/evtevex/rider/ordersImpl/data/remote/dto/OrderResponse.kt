/*
 * Describes the order payload from the remote service for decoding with kotlinx.serialization.
 * @SerialName maps wire keys to Kotlin property names, and several of those keys are in Spanish.
 * The nested enums turn string codes into status, payment and return values. Properties with
 * defaults may be missing from the JSON. Those without defaults, such as id, createdAt,
 * paymentType, restaurant, user, status and deliveryTimeFlow, must be present, or a default Json
 * configuration rejects the payload.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import com.evtevex.rider.commonModels.order.entity.BonusEntity
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
data class OrderResponse(
    @SerialName("id")
    val id: String,
    @SerialName("orderFp")
    val number: String? = null,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    val customerLocation: CustomerLocationResponse,
    @SerialName("telefono")
    val phone: String? = null,
    @SerialName("direccion")
    val address: String? = null,
    @SerialName("calle")
    val street: String? = null,
    @SerialName("numero")
    val house: String? = null,
    @SerialName("codigoPostal")
    val postalCode: String? = null,
    @SerialName("descuentoCantidad")
    val discountAmount: Double = 0.0,
    @SerialName("tipoPago")
    val paymentType: PaymentType,
    @SerialName("pagoEfectivo")
    val change: Double = 0.0,
    val total: Double = 0.0,
    val amountOwedToVendor: Double = 0.0,
    val totalPrice: Double = 0.0,
    @SerialName("observaciones")
    val commentsCustomer: String? = null,
    @SerialName("observacionesRepartidor")
    val commentsTrafficDirector: String? = null,
    val paymentScheme: PaymentScheme,
    val orderVendorCode: String? = null,
    @SerialName("restaurante")
    val restaurant: RestaurantResponse,
    val user: UserResponse,
    @SerialName("trackingHistory")
    val lastTracking: List<LastTrackingResponse>,
    val productItems: List<ProductItemResponse> = arrayListOf(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val discountCode: String? = null,
    val voucherCode: String? = null,
    val voucherAmount: Double = 0.0,
    val deliveryFee: Double = 0.0,
    val deliveryVat: Int? = null,
    val serviceFee: Double = 0.0,
    val serviceTax: Double = 0.0,
    val containerCharge: Double = 0.0,
    val subtotal: Double = 0.0,
    val isPreorder: Boolean = false,
    var status: Status,
    val incentives: List<BonusEntity>? = null,
    val possibleBonuses: List<PossibleBonusResponse>,
    val deliveryTimeFlow: DeliveryTimeFlowResponse,
    val deliveryReward: DeliveryRewardResponse? = null,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val acceptTillDateTime: OffsetDateTime? = null,
    val partnerOrderId: String? = null,
    val confirmation: ConfirmationInfoResponse? = null,
    val returnState: ReturnStatus? = null,
    val orderReturnAvailable: Boolean? = null,
    val showOrderDetails: Boolean? = null,
    val showPrice: Boolean? = null,
    val isReadyToPickUp: Boolean = false,
    val totalWeight: Int? = null
) {
    // The status property is a var, so callers can change it after decoding. No fallback constant
    // is declared, so an unlisted status string fails decoding under a default Json configuration.
    @Serializable
    enum class Status {
        @SerialName("active")
        ACTIVE,
        @SerialName("cancelled")
        CANCELLED,
        @SerialName("returned")
        RETURNED
    }

    // Payment type arrives as a numeric string code, not a number. For example, "1" decodes to
    // CASH_ON_DELIVERY and "2" to CARD_ONLINE.
    @Serializable
    enum class PaymentType {
        @SerialName("0")
        CARD_ON_DELIVERY,

        @SerialName("1")
        CASH_ON_DELIVERY,

        @SerialName("2")
        CARD_ONLINE
    }

    // The wire value "post" decodes to POST_PAYMENT, so the constant name does not match the JSON
    // text.
    @Serializable
    enum class PaymentScheme {
        @SerialName("regular")
        REGULAR,
        @SerialName("post")
        POST_PAYMENT
    }

    // The returnState property is nullable and defaults to null, so payloads may omit it; only
    // "awaiting" and "approved" are recognized.
    @Serializable
    enum class ReturnStatus {
        @SerialName("awaiting")
        AWAITING,
        @SerialName("approved")
        APPROVED
    }
}
