/*
 * Wraps an inflated phone row and finds its phone text and call button once, at bind, for callers
 * to fill in and wire up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** View binding of layout/cl_item_order_phone_mockup_layout, the client's phone and its call button. */
public final class ItemCustomerBinding {
    private final View rootView;
    public final TextView phoneText;
    public final View callButton;

    private ItemCustomerBinding(View rootView) {
        this.rootView = rootView;
        this.phoneText = rootView.findViewById(R.id.phoneText);
        // callButton is typed only as View, so any view class under that id binds without a cast.
        this.callButton = rootView.findViewById(R.id.callButton);
    }

    public View getRoot() {
        return rootView;
    }

    public static ItemCustomerBinding bind(View rootView) {
        return new ItemCustomerBinding(rootView);
    }
}
