/*
 * Gives Kotlin callers plain suspend functions over OrderRepository. Each one hands the caller's
 * continuation to the Java method of the same name and returns what that method returns. The Java
 * side must keep to one rule: return the value at once, or return the suspension marker and resume
 * the continuation exactly once later, never both. The continuation it receives is not
 * intercepted, so resuming it does not go back through the caller's dispatcher.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import com.evtevex.rider.commonModels.push.PushBundle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface OrderRepository, which declares them as Kotlin compiles
 * them (the continuation last, the result or the suspension marker back).
 */

suspend fun OrderRepository.deleteOrder(orderId: String): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteOrder(orderId, it) }

/**
 * The bundle may be null and is handed on as it is.
 */
suspend fun OrderRepository.updateDeliveryTime(updateDeliveryTime: PushBundle.UpdateDeliveryTime?): Unit =
    suspendCoroutineUninterceptedOrReturn { updateDeliveryTime(updateDeliveryTime, it) }

suspend fun OrderRepository.markOrderDone(orderId: String): Unit =
    suspendCoroutineUninterceptedOrReturn { markOrderDone(orderId, it) }

/**
 * Typed nullable, so a caller must handle an order that is not found for the tag.
 */
suspend fun OrderRepository.getOrderByTag(tag: String): OrderEntity? =
    suspendCoroutineUninterceptedOrReturn { getOrderByTag(tag, it) }

suspend fun OrderRepository.getOrdersPriority(): OrdersPriorityEntity? =
    suspendCoroutineUninterceptedOrReturn { getOrdersPriority(it) }

suspend fun OrderRepository.getOrders(): List<OrderEntity> =
    suspendCoroutineUninterceptedOrReturn { getOrders(it) }

suspend fun OrderRepository.getActiveOrders(): List<OrderEntity> =
    suspendCoroutineUninterceptedOrReturn { getActiveOrders(it) }

suspend fun OrderRepository.getClientPhone(orderId: String): ClientPhoneEntity? =
    suspendCoroutineUninterceptedOrReturn { getClientPhone(orderId, it) }

suspend fun OrderRepository.setOrderStatus(orderStateEntity: OrderStateEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { setOrderStatus(orderStateEntity, it) }

/**
 * Same shape as setOrderStatus above; the two differ only in the Java method they reach.
 */
suspend fun OrderRepository.setOrderStatusRemote(orderStateEntity: OrderStateEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { setOrderStatusRemote(orderStateEntity, it) }

suspend fun OrderRepository.updateOrder(orderEntity: OrderEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { updateOrder(orderEntity, it) }

suspend fun OrderRepository.updateOrders(orders: List<OrderEntity>): Unit =
    suspendCoroutineUninterceptedOrReturn { updateOrders(orders, it) }

/**
 * Typed nullable, so callers must handle an unknown id.
 */
suspend fun OrderRepository.getOrderById(orderId: String): OrderEntity? =
    suspendCoroutineUninterceptedOrReturn { getOrderById(orderId, it) }
