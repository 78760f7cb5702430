package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.incentives.response.IncentiveActualResponse

/**
 * The app side of the orders that OrderDataSource reads (OrderManagerImpl): the courier's
 * acknowledged and self-declined order ids, the best incentive, and the queue of order states
 * sent to the server.
 */
interface OrderManager {
    fun getSelfDeclinedOrderIds(): List<String>

    fun getAcknowledgedOrderIds(): List<String>

    fun publishPendingOrdersCount(orders: List<OrderEntity>)

    fun syncOrderStates()

    fun replaceIncentives(incentives: List<IncentiveActualResponse>)

    fun getBestIncentive(): IncentiveActualResponse?

    fun onOrdersChanged(orders: List<OrderEntity>)

    suspend fun getLocalOrder(orderId: String): OrderEntity

    fun getAndUpdateOrderByIdWithTag(orderId: String, tag: String?)

    fun acknowledgeOrder(orderId: String)
}
