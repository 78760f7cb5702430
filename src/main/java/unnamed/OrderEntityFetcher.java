package unnamed;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;

/**
 * Looks up one order by id, delivering an OrderEntity through continuation.
 */
public interface OrderEntityFetcher {
    Object fetchOrder(String orderId, pz0<? super OrderEntity> continuation);
}
