/*
 * Implements the order interactor by forwarding every call to the single OrdersDataSource given at
 * construction, keeping no state of its own. Data-returning calls hand back the repository's
 * result directly. Unit-returning calls pass the coroutine suspension marker through unchanged and
 * turn any finished result into Unit.INSTANCE, so the caller's Continuation is resumed later by
 * the repository. Several interactor methods are served by repository methods with different
 * names, such as setOrderStatus by insertItem.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity;
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity;
import com.evtevex.rider.commonModels.push.PushBundle;

import java.util.List;

public final class OrderRepositoryDelegate implements OrderInteractor {
    /**
     * The only collaborator; each method here is a one-step delegation to it.
     */
    public final OrdersDataSource repository;

    public OrderRepositoryDelegate(OrdersDataSource repo) {
        // A null repo fails at construction with Kotlin's standard null-parameter exception.
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    @Override
    public Object setOrderStatus(
            OrderStateEntity orderState,
            Continuation<? super Unit> $completion
    ) {
        // The repository's own completed value is discarded, since this method only reports Unit.
        Object result = this.repository.insertItem(orderState, $completion);
        // A returned COROUTINE_SUSPENDED must go back as is so the coroutine waits for resumption;
        // any other value means insertItem finished, and Unit.INSTANCE becomes the result.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object markOrderDone(
            String orderId,
            Continuation<? super Unit> $completion
    ) {
        // markOrderDone is served by cancelOrder, with the same suspension handling as above.
        Object result = this.repository.cancelOrder(orderId, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object setOrderStatusRemote(
            OrderStateEntity orderState,
            Continuation<? super Unit> $completion
    ) {
        // setOrderStatusRemote is served by deleteItem on the repository.
        Object result = this.repository.deleteItem(orderState, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getOrders(Continuation<? super List<OrderEntity>> $completion) {
        // getOrders reads the repository's getActiveOrders, while getActiveOrders below reads
        // getOrders; the two map crosswise.
        return this.repository.getActiveOrders($completion);
    }

    @Override
    public Object updateOrder(OrderEntity order, Continuation<? super Unit> $completion) {
        // Same name on both sides; a suspended result is still passed through untouched.
        Object result = this.repository.updateOrder(order, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object updateOrders(List<OrderEntity> orders, Continuation<? super Unit> $completion) {
        // The whole list goes to saveOrders in one call.
        Object result = this.repository.saveOrders(orders, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getOrderById(
            String orderId,
            Continuation<? super OrderEntity> $completion
    ) {
        // The repository's result, or its suspension marker, is returned unchanged.
        return this.repository.getOrderById(orderId, $completion);
    }

    @Override
    public Object deleteOrder(String orderId, Continuation<? super Unit> $completion) {
        // deleteOrder is served by clearOrder.
        Object result = this.repository.clearOrder(orderId, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getActiveOrders(Continuation<? super List<OrderEntity>> $completion) {
        return this.repository.getOrders($completion);
    }

    @Override
    public Object getOrdersPriority(Continuation<? super OrdersPriorityEntity> $completion) {
        // Passed straight through, like the other data-returning calls.
        return this.repository.getOrdersPriority($completion);
    }

    @Override
    public Object updateDeliveryTime(
            PushBundle.UpdateDeliveryTime bundle,
            Continuation<? super Unit> $completion
    ) {
        // The push bundle is handed on as received; no field is read here.
        Object result = this.repository.updateDeliveryTime(bundle, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getClientPhone(
            String phone,
            Continuation<? super ClientPhoneEntity> $completion
    ) {
        // The phone string is passed unchanged and the repository's result returned directly.
        return this.repository.getClientPhone(phone, $completion);
    }
}
