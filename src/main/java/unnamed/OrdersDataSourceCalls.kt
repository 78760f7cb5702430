/*
 * Bridges OrdersDataSource's continuation-taking Java methods into Kotlin suspend functions. These
 * cover the orders themselves and the stored order-state items, which are inserted, updated,
 * upserted and loaded. Each call passes the caller's continuation straight through and returns the
 * Java method's result unchanged. That result is either the value or the marker that the
 * continuation will be resumed later.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import com.evtevex.rider.commonModels.push.PushBundle
import com.evtevex.rider.ordersImpl.domain.entity.TransactionEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface OrdersDataSource, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun OrdersDataSource.addTransaction(transactionEntity: TransactionEntity, orderId: String): Unit =
    suspendCoroutineUninterceptedOrReturn { addTransaction(transactionEntity, orderId, it) }

suspend fun OrdersDataSource.cancelOrder(orderId: String): Unit =
    suspendCoroutineUninterceptedOrReturn { cancelOrder(orderId, it) }

suspend fun OrdersDataSource.clearOrder(orderId: String): Unit =
    suspendCoroutineUninterceptedOrReturn { clearOrder(orderId, it) }

suspend fun OrdersDataSource.postState(item: OrderStateEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteItem(item, it) }

suspend fun OrdersDataSource.getActiveOrders(): List<OrderEntity> =
    suspendCoroutineUninterceptedOrReturn { getActiveOrders(it) }

/**
 * Typed non-null here, while OrderRepository.getClientPhone is typed nullable.
 */
suspend fun OrdersDataSource.getClientPhone(orderId: String): ClientPhoneEntity =
    suspendCoroutineUninterceptedOrReturn { getClientPhone(orderId, it) }

/**
 * Typed nullable, so callers must handle an id that has no order.
 */
suspend fun OrdersDataSource.getOrderById(orderId: String): OrderEntity? =
    suspendCoroutineUninterceptedOrReturn { getOrderById(orderId, it) }

suspend fun OrdersDataSource.getOrders(): List<OrderEntity> =
    suspendCoroutineUninterceptedOrReturn { getOrders(it) }

/**
 * Typed non-null here, while OrderRepository.getOrdersPriority is typed nullable.
 */
suspend fun OrdersDataSource.getOrdersPriority(): OrdersPriorityEntity =
    suspendCoroutineUninterceptedOrReturn { getOrdersPriority(it) }

suspend fun OrdersDataSource.insertItem(item: OrderStateEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { insertItem(item, it) }

suspend fun OrdersDataSource.loadItems(): List<OrderStateEntity> =
    suspendCoroutineUninterceptedOrReturn { loadItems(it) }

suspend fun OrdersDataSource.removeOrder(orderId: String): Unit =
    suspendCoroutineUninterceptedOrReturn { removeOrder(orderId, it) }

suspend fun OrdersDataSource.saveOrders(orders: List<OrderEntity>): Unit =
    suspendCoroutineUninterceptedOrReturn { saveOrders(orders, it) }

/**
 * Takes a non-null bundle, while the OrderRepository version accepts null.
 */
suspend fun OrdersDataSource.updateDeliveryTime(updateDeliveryTime: PushBundle.UpdateDeliveryTime): Unit =
    suspendCoroutineUninterceptedOrReturn { updateDeliveryTime(updateDeliveryTime, it) }

suspend fun OrdersDataSource.updateItem(item: OrderStateEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { updateItem(item, it) }

suspend fun OrdersDataSource.updateOrder(order: OrderEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { updateOrder(order, it) }

suspend fun OrdersDataSource.upsertItem(item: OrderStateEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { upsertItem(item, it) }
