/*
 * Turns an order into the single OrderRoom row, whether the order comes as the backend's response
 * or as the app's entity. The two map overloads copy the same fields in the same order, so a
 * column added to OrderRoom has to be set in both to be filled. Nested parts are flattened with
 * run blocks, whose receiver's properties fill the row's embedded classes by position. No state is
 * kept between calls.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.ordersImpl.data.remote.dto.OrderResponse

// The stored row of an order: enums go by name, nested parts into their column groups. The child
// rows (trackings, products, bonuses) are mapped apart.
class OrderCacheMapper {

    /**
     * Reads item only and returns a new OrderRoom; pickupAmount is read from deliveryReward with a
     * safe call, so an order without a reward stores null there.
     */
    fun map(item: OrderResponse) = OrderRoom(
        id = item.id,
        number = item.number,
        createdAt = item.createdAt,
        customerLocation = item.customerLocation.run {
            // The arguments are positional, so their order must match CustomerLocationRoom's
            // constructor parameters; swapping two of the same type, such as floor and entrance,
            // would still compile and store them in the wrong columns.
            CustomerLocationRoom(addressLine, street, building, floor, entrance, flat, intercom)
        },
        phone = item.phone,
        address = item.address,
        street = item.street,
        house = item.house,
        postalCode = item.postalCode,
        discountAmount = item.discountAmount,
        paymentType = item.paymentType.name,
        change = item.change,
        total = item.total,
        amountOwedToVendor = item.amountOwedToVendor,
        totalPrice = item.totalPrice,
        commentsCustomer = item.commentsCustomer,
        commentsTrafficDirector = item.commentsTrafficDirector,
        paymentScheme = item.paymentScheme.name,
        orderVendorCode = item.orderVendorCode,
        restaurant = item.restaurant.run {
            // Restaurant also takes eight positional values in constructor order; the row keeps
            // the restaurant's coordinates and location notes alongside the order.
            Restaurant(id, name, phone, address, latitude, longitude, locationNotes, locationInstructions)
        },
        user = UserRoom(item.user.id, item.user.firstName, item.user.lastName),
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
        status = item.status.name,
        deliveryTimeFlow = item.deliveryTimeFlow.run {
            // The three delivery time points are copied unchanged, with no format conversion here.
            DeliveryTimeFlow(arrivalToRestaurantTime, riderPickupTime, actualDeliveryTime)
        },
        pickupAmount = item.deliveryReward?.pickupAmount,
        acceptTillDateTime = item.acceptTillDateTime,
        partnerOrderId = item.partnerOrderId,
        confirmation = item.confirmation?.run {
            // Confirmation is optional: a null confirmation leaves the whole column group null,
            // while a present one is flattened into three type and confirmed pairs, for client,
            // vendor and return in that order.
            ConfirmationInfoRoom(client.type, client.confirmed, vendor.type, vendor.confirmed, returnInfo.type, returnInfo.confirmed)
        },
        returnState = item.returnState?.name,
        orderReturnAvailable = item.orderReturnAvailable,
        showOrderDetails = item.showOrderDetails,
        showPrice = item.showPrice,
        isReadyToPickUp = item.isReadyToPickUp,
        totalWeight = item.totalWeight
    )

    /**
     * Mirrors the response overload line for line, so an order stored from either source fills the
     * same columns in the same way.
     */
    fun map(item: OrderEntity) = OrderRoom(
        id = item.id,
        number = item.number,
        createdAt = item.createdAt,
        customerLocation = item.customerLocation.run {
            CustomerLocationRoom(addressLine, street, building, floor, entrance, flat, intercom)
        },
        phone = item.phone,
        address = item.address,
        street = item.street,
        house = item.house,
        postalCode = item.postalCode,
        discountAmount = item.discountAmount,
        paymentType = item.paymentType.name,
        change = item.change,
        total = item.total,
        amountOwedToVendor = item.amountOwedToVendor,
        totalPrice = item.totalPrice,
        commentsCustomer = item.commentsCustomer,
        commentsTrafficDirector = item.commentsTrafficDirector,
        paymentScheme = item.paymentScheme.name,
        orderVendorCode = item.orderVendorCode,
        restaurant = item.restaurant.run {
            Restaurant(id, name, phone, address, latitude, longitude, locationNotes, locationInstructions)
        },
        user = UserRoom(item.user.id, item.user.firstName, item.user.lastName),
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
        status = item.status.name,
        deliveryTimeFlow = item.deliveryTimeFlow.run {
            DeliveryTimeFlow(arrivalToRestaurantTime, riderPickupTime, actualDeliveryTime)
        },
        pickupAmount = item.deliveryReward?.pickupAmount,
        acceptTillDateTime = item.acceptTillDateTime,
        partnerOrderId = item.partnerOrderId,
        confirmation = item.confirmation?.run {
            // As above, a missing confirmation stores null; the next line likewise stores
            // returnState's name only when it is present.
            ConfirmationInfoRoom(client.type, client.confirmed, vendor.type, vendor.confirmed, returnInfo.type, returnInfo.confirmed)
        },
        returnState = item.returnState?.name,
        orderReturnAvailable = item.orderReturnAvailable,
        showOrderDetails = item.showOrderDetails,
        showPrice = item.showPrice,
        isReadyToPickUp = item.isReadyToPickUp,
        totalWeight = item.totalWeight
    )
}
