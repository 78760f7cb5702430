package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.ordersImpl.domain.entity.TransactionEntity

interface OrdersDataSource {
    suspend fun addTransaction(transactionEntity: TransactionEntity, orderId: String)

    suspend fun cancelOrder(orderId: String)

    suspend fun clearOrder(orderId: String)

    suspend fun postState(item: OrderStateEntity)

    suspend fun getActiveOrders(): List<OrderEntity>

    suspend fun getClientPhone(orderId: String): ClientPhoneEntity

    suspend fun getOrderById(orderId: String): OrderEntity?

    suspend fun getOrders(): List<OrderEntity>

    suspend fun getOrdersPriority(): OrdersPriorityEntity

    suspend fun insertItem(item: OrderStateEntity)

    suspend fun loadItems(): List<OrderStateEntity>

    suspend fun removeOrder(orderId: String)

    suspend fun saveOrders(orders: List<OrderEntity>)

    suspend fun updateDeliveryTime(updateDeliveryTime: PushBundle.UpdateDeliveryTime)

    suspend fun updateItem(item: OrderStateEntity)

    suspend fun updateOrder(order: OrderEntity)

    suspend fun upsertItem(item: OrderStateEntity)
}
