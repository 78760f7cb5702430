/*
 * Declares the order data contract. Methods taking a Continuation fetch, update, delete or
 * complete orders, set status locally or remotely, and read priority and client phone data. Plain
 * methods manage saved and rejected id lists, bulk save or replace orders, clear caches and store
 * or read incentive data.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity;
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity;
import com.evtevex.rider.commonModels.push.PushBundle;
import com.evtevex.rider.incentives.response.IncentiveActualResponse;

import java.util.List;

public interface OrderRepository {

    void clearOrders();

    /**
     * Methods with a Continuation parameter follow Kotlin's suspend calling convention. The result
     * is either returned directly or delivered through the continuation, and the returned Object
     * may be the coroutine suspension marker.
     */
    Object deleteOrder(String orderId, Continuation<? super Unit> continuation);

    Object updateDeliveryTime(PushBundle.UpdateDeliveryTime updateDeliveryTime, Continuation<? super Unit> continuation);

    Object markOrderDone(String orderId, Continuation<? super Unit> continuation);

    Object getOrderByTag(String tag, Continuation<? super OrderEntity> continuation);

    Object getOrdersPriority(Continuation<? super OrdersPriorityEntity> continuation);

    Object getOrders(Continuation<? super List<OrderEntity>> continuation);

    Object getActiveOrders(Continuation<? super List<OrderEntity>> continuation);

    IncentiveActualResponse getIncentives();

    Object getClientPhone(String orderId, Continuation<? super ClientPhoneEntity> continuation);

    void getAndUpdateOrderByIdWithTag(String orderId, String tag);

    Object setOrderStatus(OrderStateEntity orderStateEntity, Continuation<? super Unit> continuation);

    Object setOrderStatusRemote(OrderStateEntity orderStateEntity, Continuation<? super Unit> continuation);

    void removeOrder(String orderId);

    Object updateOrder(OrderEntity orderEntity, Continuation<? super Unit> continuation);

    Object updateOrders(List<OrderEntity> orders, Continuation<? super Unit> continuation);

    void removeOrderIds(List<String> orderIds);

    Object getOrderById(String orderId, Continuation<? super OrderEntity> continuation);

    /**
     * Returns id lists synchronously, unlike the order lookups, which go through a Continuation.
     */
    List<String> getSavedOrderIds();

    List<String> getRejectedOrderIds();

    void replaceOrders(List<OrderEntity> orders);

    void saveOrders(List<OrderEntity> orders);

    void clearCache();

    void saveIncentives(List<IncentiveActualResponse> incentiveResponse);
}
