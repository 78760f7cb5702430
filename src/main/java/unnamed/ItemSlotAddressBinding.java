/*
 * Binds a zone heading row with its title and distance text views. It works either on a view
 * already inflated (bind) or by inflating item_slot_address first (inflate), and throws naming the
 * first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A delivery zone's heading row: address and distance.
 */
public final class ItemSlotAddressBinding {
    private final LinearLayout rootView;
    public final TextView titleView;
    public final TextView distanceView;

    private ItemSlotAddressBinding(LinearLayout rootView, TextView titleView, TextView distanceView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.distanceView = distanceView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSlotAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row's own root rather than the parent, so
        // bind receives the LinearLayout even when attaching is requested.
        View root = inflater.inflate(R.layout.item_slot_address, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSlotAddressBinding bind(View rootView) {
        int id;
        // id follows each lookup, so the exception names the absent view. titleView is checked
        // first.
        id = R.id.titleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.distanceView;
            TextView distanceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distanceView != null) {
                return new ItemSlotAddressBinding((LinearLayout) rootView, titleView, distanceView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
