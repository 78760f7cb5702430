package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.incentives.response.IncentiveActualResponse

/**
 * Order storage. Its suspend functions deliver their result through a Continuation when
 * implemented or called from Java, while the others return or act directly.
 */
interface OrderRepository {

    fun clearOrders()

    suspend fun deleteOrder(orderId: String)

    suspend fun updateDeliveryTime(updateDeliveryTime: PushBundle.UpdateDeliveryTime?)

    suspend fun markOrderDone(orderId: String)

    suspend fun getOrderByTag(tag: String): OrderEntity?

    suspend fun getOrdersPriority(): OrdersPriorityEntity?

    suspend fun getOrders(): List<OrderEntity>

    suspend fun getActiveOrders(): List<OrderEntity>

    fun getIncentives(): IncentiveActualResponse?

    suspend fun getClientPhone(orderId: String): ClientPhoneEntity?

    /**
     * Returns nothing, so any fetched order is seen only through what the repository stores.
     */
    fun getAndUpdateOrderByIdWithTag(orderId: String, tag: String?)

    /**
     * Takes the same entity as setOrderStatusRemote; which one to call is the caller's choice.
     */
    suspend fun setOrderStatus(orderStateEntity: OrderStateEntity)

    suspend fun setOrderStatusRemote(orderStateEntity: OrderStateEntity)

    fun removeOrder(orderId: String)

    suspend fun updateOrder(orderEntity: OrderEntity)

    suspend fun updateOrders(orders: List<OrderEntity>)

    fun removeOrderIds(orderIds: List<String>)

    suspend fun getOrderById(orderId: String): OrderEntity?

    /**
     * Saved and rejected id lists are returned directly, without a continuation.
     */
    fun getSavedOrderIds(): List<String>

    fun getRejectedOrderIds(): List<String>

    /**
     * replaceOrders and saveOrders take the same list type but are separate operations.
     */
    fun replaceOrders(orders: List<OrderEntity>)

    fun saveOrders(orders: List<OrderEntity>)

    fun clearCache()

    fun saveIncentives(incentiveResponse: List<IncentiveActualResponse>)
}
