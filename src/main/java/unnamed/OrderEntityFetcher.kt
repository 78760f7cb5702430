package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * Looks up one order by id.
 */
interface OrderEntityFetcher {
    suspend fun fetchOrder(orderId: String): OrderEntity?
}
