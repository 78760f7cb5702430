package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * What the closed order screen shows (ClosedOrderViewModel's orderState): the order being loaded,
 * a failed load, or the loaded order.
 */
sealed class ClosedOrderViewState {
    class Loading(val orderId: String) : ClosedOrderViewState()

    object Error : ClosedOrderViewState()

    class Content(val order: ClosedOrderContent) : ClosedOrderViewState()
}

/**
 * A loaded closed order: its heading (number, final status and the order its pages show), the
 * restaurant, the customer and the order's total.
 */
class ClosedOrderContent(
    val details: ClosedOrderDetails,
    val restaurant: RestaurantViewModel,
    val customer: CustomerItem,
    val total: DetailsSubmodel
)

class ClosedOrderDetails(val uniqueId: String, val status: OrderStatusType, val order: OrderEntity)

/** How an order ended, as the closed order screen colours it. */
enum class OrderStatusType {
    CANCELLED,
    DELIVERED,
    OTHER
}
