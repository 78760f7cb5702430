/*
 * Holds one order's customer, contact, address, restaurant, user, payment amounts, status and
 * timing data as a single record whose properties are all fixed at construction except
 * deliveryTimeFlow.
 */
package unnamed

import java.time.OffsetDateTime

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, so
 * reassigning deliveryTimeFlow changes the instance's hashCode.
 */
data class OrderRoom(
    val id: String,
    val number: String?,
    val createdAt: OffsetDateTime,
    val customerLocation: CustomerLocationRoom,
    val phone: String?,
    val address: String?,
    val street: String?,
    val house: String?,
    val postalCode: String?,
    val discountAmount: Double,
    val paymentType: String,
    val change: Double,
    val total: Double,
    val amountOwedToVendor: Double,
    val totalPrice: Double,
    val commentsCustomer: String?,
    val commentsTrafficDirector: String?,
    val paymentScheme: String,
    val orderVendorCode: String?,
    val restaurant: Restaurant,
    val user: UserRoom,
    val latitude: Double,
    val longitude: Double,
    val discountCode: String?,
    val voucherCode: String?,
    val voucherAmount: Double,
    val deliveryFee: Double,
    val deliveryVat: Int?,
    val serviceFee: Double,
    val serviceTax: Double,
    val containerCharge: Double,
    val subtotal: Double,
    val isPreorder: Boolean,
    val status: String,
    var deliveryTimeFlow: DeliveryTimeFlow,
    val pickupAmount: Int?,
    val acceptTillDateTime: OffsetDateTime?,
    val partnerOrderId: String?,
    val confirmation: ConfirmationInfoRoom?,
    val returnState: String?,
    val orderReturnAvailable: Boolean?,
    val showOrderDetails: Boolean?,
    val showPrice: Boolean?,
    val isReadyToPickUp: Boolean,
    val totalWeight: Int?
) {
    /**
     * The companion is empty, but it still lets code elsewhere declare extensions on
     * OrderRoom.Companion.
     */
    companion object {
    }
}
