/*
 * Presenter for an order screen that relays order results to its OrderErrorPresenter. loadOrder
 * asks the OrderRepository to fetch and update an order by id. EventBus then delivers the outcome
 * on the main thread to getOrderComplete or updateOrderComplete, which either pass the updated
 * order on or show the error dialog. close finishes the hosting activity when there is one.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class OrdersPresenter extends BaseFragment<OrderErrorPresenter> implements OrderErrorPresenter.View {
    public final OrderRepository ordersApi;

    public OrdersPresenter(AppSystem<?> fragment, OrderErrorPresenter presenter,
            OrderRepository ordersApi, StateManager stateManager,
            LocationManager2 locationManager, TrackManager trackManager,
            NotificationChannelManager channelManager, AuthorisationManager authorisationManager,
            ShiftManager shiftManager, ToastNotifier notificationManager) {
        super(fragment, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager,
                shiftManager, notificationManager);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(ordersApi, "ordersApi");
        Intrinsics.checkNotNullParameter(stateManager, "stateManager");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(trackManager, "trackManager");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(authorisationManager, "authorisationManager");
        Intrinsics.checkNotNullParameter(shiftManager, "shiftManager");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        // ordersApi is used only by loadOrder.
        this.ordersApi = ordersApi;
    }

    /**
     * EventBus calls this on the main thread for each posted OrderFetchError while this object is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getOrderComplete(OrderFetchError orderFetchError) {
        Intrinsics.checkNotNullParameter(orderFetchError, "event");
        // Only a non-null error shows the dialog; an error-free event changes nothing.
        if (orderFetchError.getError() != null) {
            getPresenter().showOrderErrorDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateOrderComplete(OrderFailure orderFailure) {
        Intrinsics.checkNotNullParameter(orderFailure, "event");
        OrderEntity order = orderFailure.getOrder();
        // unit acts as a flag: it becomes non-null only when the order was forwarded, and a null
        // flag at the end means failure.
        Unit unit = null;
        if (order != null) {
            // An order that arrives with an error is dropped. So an order with no error updates
            // the view, while no order, or an order plus an error, shows the error dialog.
            if (!(orderFailure.getError() == null)) {
                order = null;
            }
            if (order != null) {
                getPresenter().onOrderUpdated(order);
                unit = Unit.INSTANCE;
            }
        }
        if (unit == null) {
            getPresenter().showOrderErrorDialog();
        }
    }

    @Override
    public void close() {
        // If no activity is returned, there is nothing to finish and the call does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void loadOrder(String str) {
        Intrinsics.checkNotNullParameter(str, "orderId");
        // No tag: the result comes back as an OrderFailure (or OrderFetchError) event.
        this.ordersApi.getAndUpdateOrderByIdWithTag(str, null);
    }
}
