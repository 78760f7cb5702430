package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface OrderEntityFetcher, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun OrderEntityFetcher.fetchOrder(orderId: String): OrderEntity? =
    suspendCoroutineUninterceptedOrReturn { fetchOrder(orderId, it) }
