/*
 * Converts a stored OrderEntity into an OrderResponse by copying fields across and rebuilding
 * nested parts in their response types. map handles the whole order. It hands each product item to
 * mapProduct and each confirmation side to mapConfirmation. Neither function keeps state, so one
 * instance can map any number of orders. Enum fields cross by constant name, and the nullable
 * nested parts stay null rather than getting defaults.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.Confirmation
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.ProductItemEntity
import com.evtevex.rider.ordersImpl.data.remote.dto.ChoiceResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.ConfirmationInfoResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.CustomerLocationResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.DeliveryRewardResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.DeliveryTimeFlowResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.LastTrackingResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.OrderResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.PossibleBonusResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.ProductItemResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.RestaurantResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.ToppingResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.UserResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.Confirmation as ConfirmationResponse

/**
 * An order entity back in the server's form, the way [OrderResponseMapper] reads it, so that
 * orders the app holds are stored the way orders the server sends are.
 */
class OrderEntityToResponseMapper {

    /**
     * Enum fields (payment type, payment scheme, status, return state, bonus type) are matched by
     * constant name through valueOf. valueOf throws IllegalArgumentException when the response
     * enum has no constant of that name. Lists are mapped element by element, so an empty list
     * gives an empty list. bonuses is passed directly as incentives.
     */
    fun map(item: OrderEntity) = OrderResponse(
        id = item.id,
        number = item.number,
        createdAt = item.createdAt,
        customerLocation = with(item.customerLocation) {
            // The seven location values are positional, so they must stay in the response
            // constructor's parameter order; two arguments of one type can be swapped without any
            // error.
            CustomerLocationResponse(addressLine, street, building, floor, entrance, flat, intercom)
        },
        phone = item.phone,
        address = item.address,
        street = item.street,
        house = item.house,
        postalCode = item.postalCode,
        discountAmount = item.discountAmount,
        paymentType = OrderResponse.PaymentType.valueOf(item.paymentType.name),
        change = item.change,
        total = item.total,
        amountOwedToVendor = item.amountOwedToVendor,
        totalPrice = item.totalPrice,
        commentsCustomer = item.commentsCustomer,
        commentsTrafficDirector = item.commentsTrafficDirector,
        paymentScheme = OrderResponse.PaymentScheme.valueOf(item.paymentScheme.name),
        orderVendorCode = item.orderVendorCode,
        restaurant = with(item.restaurant) {
            // Also positional. For example, latitude and longitude must keep their places, or the
            // restaurant gets a wrong position with no error.
            RestaurantResponse(id, name, address, phone, latitude, longitude, locationNotes, locationInstructions)
        },
        user = UserResponse(item.user.id, item.user.firstName, item.user.lastName),
        lastTracking = item.lastTracking.map { LastTrackingResponse(it.situation, it.createdAt) },
        productItems = item.productItems.map(::mapProduct),
        latitude = item.latitude,
        longitude = item.longitude,
        discountCode = item.discountCode,
        voucherCode = item.voucherCode,
        voucherAmount = item.voucherAmount,
        deliveryFee = item.deliveryFee,
        deliveryVat = item.deliveryVat,
        serviceFee = item.serviceFee,
        serviceTax = item.serviceTax,
        containerCharge = item.containerCharge,
        subtotal = item.subtotal,
        isPreorder = item.isPreorder,
        status = OrderResponse.Status.valueOf(item.status.name),
        incentives = item.bonuses,
        possibleBonuses = item.possibleBonuses.map {
            // The bonus type crosses by name like the other enums; sum and description are copied
            // as they are.
            PossibleBonusResponse(PossibleBonusResponse.PossibleBonusType.valueOf(it.type.name), it.sum, it.description)
        },
        deliveryTimeFlow = with(item.deliveryTimeFlow) {
            // The three times go in positionally, in the order arrival at restaurant, rider
            // pickup, actual delivery.
            DeliveryTimeFlowResponse(arrivalToRestaurantTime, riderPickupTime, actualDeliveryTime)
        },
        deliveryReward = item.deliveryReward?.let { DeliveryRewardResponse(it.pickupAmount) },
        acceptTillDateTime = item.acceptTillDateTime,
        partnerOrderId = item.partnerOrderId,
        confirmation = item.confirmation?.let {
            // A null confirmation stays null. Otherwise its client, vendor and return parts each
            // go through mapConfirmation, which takes a non-null Confirmation.
            ConfirmationInfoResponse(mapConfirmation(it.client), mapConfirmation(it.vendor), mapConfirmation(it.returnInfo))
        },
        returnState = item.returnState?.let { OrderResponse.ReturnStatus.valueOf(it.name) },
        orderReturnAvailable = item.orderReturnAvailable,
        showOrderDetails = item.showOrderDetails,
        showPrice = item.showPrice,
        isReadyToPickUp = item.isReadyToPickUp,
        totalWeight = item.totalWeight
    )

    /**
     * Copies one product item. variationName goes into the response's valiationName parameter.
     * Null choices or toppings stay null, and an empty list stays empty.
     */
    private fun mapProduct(item: ProductItemEntity) = ProductItemResponse(
        identifier = item.identifier,
        name = item.name,
        quantity = item.quantity,
        valiationName = item.variationName,
        vat = item.vat,
        totalPrice = item.totalPrice,
        price = item.price,
        choices = item.choices?.map { ChoiceResponse(it.name, it.price, it.identifier, it.vat) },
        toppings = item.toppings?.map { ToppingResponse(it.identifier, it.name, it.price, it.quantity, it.vat) }
    )

    /**
     * Keeps only the type and the confirmed flag, passed positionally to the type imported as
     * ConfirmationResponse.
     */
    private fun mapConfirmation(item: Confirmation) = ConfirmationResponse(item.type, item.confirmed)
}
