/*
 * Wraps an OrderFooterView as its own binding: bind casts the given view and stores it in both
 * fields, so getRoot and orderView return the same object.
 */
package unnamed;

import android.view.View;

import com.evtevex.rider.orderDetailsImpl.presentation.views.implementations.OrderFooterView;

/** The order details' footer: the footer view itself is its order view. */
public final class OrderFooterBinding {
    public final OrderFooterView rootView;
    public final OrderFooterView orderView;

    public OrderFooterBinding(OrderFooterView rootView, OrderFooterView orderView) {
        this.rootView = rootView;
        this.orderView = orderView;
    }

    public OrderFooterView getRoot() {
        return rootView;
    }

    public static OrderFooterBinding bind(View rootView) {
        // Throws ClassCastException if the view is not an OrderFooterView.
        OrderFooterView view = (OrderFooterView) rootView;
        return new OrderFooterBinding(view, view);
    }
}
