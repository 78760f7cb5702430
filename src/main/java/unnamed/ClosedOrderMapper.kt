package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * A closed order's heading: its number (the id when it has none) and how it ended, by its last
 * tracking code: situation 5 is the courier's "delivered" (the status the order screens send to
 * close an order), 10 a cancelled order.
 */
class ClosedOrderMapper : Mapper3<OrderEntity, ClosedOrderDetails> {
    override fun map(item: OrderEntity): ClosedOrderDetails {
        val status = when (item.lastTrackingCode) {
            5 -> OrderStatusType.DELIVERED
            10 -> OrderStatusType.CANCELLED
            else -> OrderStatusType.OTHER
        }
        return ClosedOrderDetails(item.number ?: item.id, status, item)
    }
}
