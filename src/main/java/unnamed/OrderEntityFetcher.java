/*
 * Suspend lookup that yields the OrderEntity for a given order id.
 */
package unnamed;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;

import kotlin.coroutines.Continuation;

public interface OrderEntityFetcher {
    Object fetchOrder(String orderId, Continuation<? super OrderEntity> continuation);
}
