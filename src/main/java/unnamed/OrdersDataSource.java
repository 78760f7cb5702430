/*
 * Suspending data-access contract for orders and per-order state items, as seen from Java: each
 * method takes a Continuation and returns Object, which is either the result or the coroutine
 * suspension marker. Orders are addressed by String id or passed whole, while OrderStateEntity
 * items have their own insert, update, upsert, delete and bulk load.
 */
package unnamed;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity;
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity;
import com.evtevex.rider.commonModels.push.PushBundle;
import com.evtevex.rider.ordersImpl.domain.entity.TransactionEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OrdersDataSource {
    Object addTransaction(TransactionEntity transactionEntity, String orderId, Continuation<? super Unit> r);

    Object cancelOrder(String orderId, Continuation<? super Unit> r);

    Object clearOrder(String orderId, Continuation<? super Unit> r);

    Object deleteItem(OrderStateEntity item, Continuation<? super Unit> r);

    Object getActiveOrders(Continuation<? super List<OrderEntity>> r);

    Object getClientPhone(String orderId, Continuation<? super ClientPhoneEntity> r);

    Object getOrderById(String orderId, Continuation<? super OrderEntity> r);

    Object getOrders(Continuation<? super List<OrderEntity>> r);

    Object getOrdersPriority(Continuation<? super OrdersPriorityEntity> r);

    Object insertItem(OrderStateEntity item, Continuation<? super Unit> r);

    Object loadItems(Continuation<? super List<OrderStateEntity>> r);

    Object removeOrder(String orderId, Continuation<? super Unit> r);

    Object saveOrders(List<OrderEntity> orders, Continuation<? super Unit> r);

    /**
     * Takes a push payload directly rather than an order id.
     */
    Object updateDeliveryTime(PushBundle.UpdateDeliveryTime updateDeliveryTime, Continuation<? super Unit> r);

    Object updateItem(OrderStateEntity item, Continuation<? super Unit> r);

    Object updateOrder(OrderEntity order, Continuation<? super Unit> r);

    /**
     * Sits beside separate insertItem and updateItem, so callers choose between the three.
     */
    Object upsertItem(OrderStateEntity item, Continuation<? super Unit> r);
}
