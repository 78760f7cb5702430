/*
 * Looks up the vendor code views once, when the binding is built, and keeps them with the root
 * view, so callers reach them as fields without searching again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** View binding of layout/cl_item_order_header_mockup_view, the order's vendor code (OrderViewHolder). */
public final class OrderHeaderBinding {
    private final View rootView;
    public final View vendorCodeContainer;
    public final TextView vendorCodeView;

    private OrderHeaderBinding(View rootView) {
        this.rootView = rootView;
        this.vendorCodeContainer = rootView.findViewById(R.id.vendorCodeContainer);
        this.vendorCodeView = rootView.findViewById(R.id.vendorCodeView);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Each call builds a new binding and searches the view tree again.
     */
    public static OrderHeaderBinding bind(View rootView) {
        return new OrderHeaderBinding(rootView);
    }
}
