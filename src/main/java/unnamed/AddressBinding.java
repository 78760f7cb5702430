/*
 * Binds an address row's views: bind looks up the title, the address, the container and the select
 * row under the given root and keeps them in final fields, and getRoot hands the root back. A
 * binding is built only when every lookup finds its view; otherwise bind throws with the missing
 * view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.scheduleBaseImpl.presentation.view.CardItemView;

/** AddressViewHolder's row: the title, the address, the container and the select row. */
public final class AddressBinding {
    private final View rootView;
    public final TextView titleView;
    public final TextView addressView;
    public final View container;
    public final CardItemView selectView;

    private AddressBinding(View rootView, TextView titleView, TextView addressView, View container, CardItemView selectView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.addressView = addressView;
        this.container = container;
        this.selectView = selectView;
    }

    public View getRoot() {
        return rootView;
    }

    public static AddressBinding bind(View rootView) {
        // id is set before each lookup, so when one returns null the exception below names that
        // view. For example, a missing address view leaves id at R.id.addressView.
        int id = R.id.titleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.addressView;
            TextView addressView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressView != null) {
                id = R.id.container;
                View container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.selectView;
                    CardItemView selectView = (CardItemView) ViewBindings.findChildViewById(rootView, id);
                    if (selectView != null) {
                        return new AddressBinding(rootView, titleView, addressView, container, selectView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
