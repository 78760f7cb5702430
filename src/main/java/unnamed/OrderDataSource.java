/*
 * Implements OrderRepository by passing each call to one of two injected collaborators.
 * OrderManager handles incentives, order ID lists, counts, acknowledgements and tag lookups.
 * OrderInteractor handles the suspend calls that fetch or change orders. The constructor first
 * injects both fields through OrdersComponent, then takes one snapshot of the best incentive and
 * of two ID lists from OrderManager. The ID getters return those snapshots, while getIncentives
 * asks OrderManager again on each call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity;
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity;
import com.evtevex.rider.commonModels.push.PushBundle;
import com.evtevex.rider.incentives.response.IncentiveActualResponse;
import com.evtevex.rider.ordersImpl.worker.OrderSynchronizer;

import java.util.List;

public final class OrderDataSource implements OrderRepository {
   public final Context context;
   /**
    * Filled by injection in the constructor; read through getInteractor, which throws while it is
    * still null.
    */
   public OrderInteractor interactor;
   public OrderManager orderManager;
   /**
    * Captured once at construction and not read by any method shown here.
    */
   public final IncentiveActualResponse incentives;
   public List<String> activeOrderIds;
   /**
    * Starts as OrderManager's self-declined IDs; removeOrderIds replaces the whole list and
    * getRejectedOrderIds returns it.
    */
   public List<String> pendingIds;

   public OrderDataSource(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // Injection must come before the next three lines, because getOrderManager throws on a null
      // field.
      OrdersComponent.Companion.create(context).inject(this);
      // Taken once here; getIncentives re-reads from OrderManager, so the two values can differ
      // later.
      this.incentives = this.getOrderManager().getBestIncentive();
      this.activeOrderIds = this.getOrderManager().getAcknowledgedOrderIds();
      this.pendingIds = this.getOrderManager().getSelfDeclinedOrderIds();
   }

   public final OrderInteractor getInteractor() {
      OrderInteractor interactor = this.interactor;
      if (interactor != null) {
         return interactor;
      }
      // The Kotlin helper always throws, so the return null after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("interactor");
      return null;
   }

   @Override
   public IncentiveActualResponse getIncentives() {
      return this.getOrderManager().getBestIncentive();
   }

   @Override
   public void clearOrders() {
      // Delegates to OrderSynchronizer scheduling with the stored context.
      OrderSynchronizer.Companion.schedule(this.context);
   }

   @Override
   public void saveOrders(List<OrderEntity> orders) {
      Intrinsics.checkNotNullParameter(orders, "orders");
      // The orders go to publishPendingOrdersCount; this class keeps no copy of them.
      this.getOrderManager().publishPendingOrdersCount(orders);
   }

   @Override
   public void replaceOrders(List<OrderEntity> orders) {
      Intrinsics.checkNotNullParameter(orders, "orders");
      this.getOrderManager().onOrdersChanged(orders);
   }

   @Override
   public void saveIncentives(List<IncentiveActualResponse> incentives) {
      Intrinsics.checkNotNullParameter(incentives, "incentives");
      this.getOrderManager().replaceIncentives(incentives);
   }

   @Override
   public List<String> getSavedOrderIds() {
      // Returns the list captured at construction, not a fresh read from OrderManager.
      return this.activeOrderIds;
   }

   @Override
   public List<String> getRejectedOrderIds() {
      return this.pendingIds;
   }

   public final OrderManager getOrderManager() {
      OrderManager orderManager = this.orderManager;
      if (orderManager != null) {
         return orderManager;
      }
      Intrinsics.throwUninitializedPropertyAccessException("orderManager");
      return null;
   }

   @Override
   public void removeOrderIds(List<String> pendingIds) {
      // A null list throws; otherwise it becomes the list that getRejectedOrderIds returns.
      Intrinsics.checkNotNullParameter(pendingIds, "<set-?>");
      this.pendingIds = pendingIds;
   }

   @Override
   public Object getOrders(Continuation<? super List<OrderEntity>> cont) {
      // Returns whatever the interactor returns, either the list or the coroutine suspended
      // marker.
      return this.getInteractor().getOrders(cont);
   }

   @Override
   public Object getActiveOrders(Continuation<? super List<OrderEntity>> cont) {
      return this.getInteractor().getActiveOrders(cont);
   }

   @Override
   public void removeOrder(String orderId) {
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      // Implemented as an acknowledgement of the order ID in OrderManager.
      this.getOrderManager().acknowledgeOrder(orderId);
   }

   @Override
   public void clearCache() {
      this.getOrderManager().syncOrderStates();
   }

   @Override
   public Object getOrderByTag(String tag, Continuation<? super OrderEntity> cont) {
      // Tag lookups go through OrderManager, not the interactor used by getOrderById.
      return this.getOrderManager().getLocalOrder(tag, cont);
   }

   @Override
   public Object getOrderById(String orderId, Continuation<? super OrderEntity> cont) {
      return this.getInteractor().getOrderById(orderId, cont);
   }

   @Override
   public Object getOrdersPriority(Continuation<? super OrdersPriorityEntity> cont) {
      return this.getInteractor().getOrdersPriority(cont);
   }

   @Override
   public Object setOrderStatus(OrderStateEntity params, Continuation<? super Unit> cont) {
      Object result = this.getInteractor().setOrderStatus(params, cont);
      // If the interactor suspended, its marker is passed up so the caller suspends too; any
      // finished value is dropped and Unit is returned. The same pattern is used by each
      // Unit-returning suspend method below.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public Object setOrderStatusRemote(OrderStateEntity params, Continuation<? super Unit> cont) {
      Object result = this.getInteractor().setOrderStatusRemote(params, cont);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public Object markOrderDone(String orderId, Continuation<? super Unit> cont) {
      Object result = this.getInteractor().markOrderDone(orderId, cont);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteOrder(String orderId, Continuation<? super Unit> cont) {
      Object result = this.getInteractor().deleteOrder(orderId, cont);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public void getAndUpdateOrderByIdWithTag(String orderId, String tag) {
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      // Only orderId is null-checked; tag is passed on as given, null included.
      this.getOrderManager().getAndUpdateOrderByIdWithTag(orderId, tag);
   }

   @Override
   public Object updateOrder(OrderEntity order, Continuation<? super Unit> cont) {
      Object result = this.getInteractor().updateOrder(order, cont);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public Object updateOrders(List<OrderEntity> orders, Continuation<? super Unit> cont) {
      Object result = this.getInteractor().updateOrders(orders, cont);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public Object getClientPhone(String orderId, Continuation<? super ClientPhoneEntity> cont) {
      return this.getInteractor().getClientPhone(orderId, cont);
   }

   @Override
   public Object updateDeliveryTime(PushBundle.UpdateDeliveryTime msg, Continuation<? super Unit> cont) {
      Object result = this.getInteractor().updateDeliveryTime(msg, cont);
      // Like the other Unit methods, the interactor's own result value is not exposed to callers.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
