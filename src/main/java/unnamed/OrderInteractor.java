/*
 * Declares the order calls as suspend functions seen from Java. Each takes a Continuation as its
 * last argument and returns either the result or the suspension marker, as Kotlin compiles suspend
 * functions. The Unit calls carry no value. The others yield order lists, a single order, the
 * priority or a client phone.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity;
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity;
import com.evtevex.rider.commonModels.push.PushBundle;

import java.util.List;

/**
 * The orders' server and database calls that OrderDataSource hands on (OrderRepositoryDelegate,
 * over OrdersDataSource).
 */
public interface OrderInteractor {

    Object getOrders(Continuation<? super List<OrderEntity>> continuation);

    Object getActiveOrders(Continuation<? super List<OrderEntity>> continuation);

    /**
     * Kotlin code calls this as a suspend function. A Java caller must supply the Continuation and
     * treat the suspension marker as a possible return value.
     */
    Object getOrderById(String orderId, Continuation<? super OrderEntity> continuation);

    Object getOrdersPriority(Continuation<? super OrdersPriorityEntity> continuation);

    Object setOrderStatus(OrderStateEntity orderStateEntity, Continuation<? super Unit> continuation);

    Object setOrderStatusRemote(OrderStateEntity orderStateEntity, Continuation<? super Unit> continuation);

    Object markOrderDone(String orderId, Continuation<? super Unit> continuation);

    Object deleteOrder(String orderId, Continuation<? super Unit> continuation);

    Object updateOrder(OrderEntity orderEntity, Continuation<? super Unit> continuation);

    Object updateOrders(List<OrderEntity> orders, Continuation<? super Unit> continuation);

    Object getClientPhone(String orderId, Continuation<? super ClientPhoneEntity> continuation);

    Object updateDeliveryTime(PushBundle.UpdateDeliveryTime updateDeliveryTime, Continuation<? super Unit> continuation);
}
