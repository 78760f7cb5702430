/*
 * Wraps an inflated addition row and finds its name and price text views, so callers get both from
 * one bind call instead of searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** View binding of layout/cl_item_order_addition_mockup_view, a product's addition: its name and price. */
public final class ItemBinding {
    private final View rootView;
    public final TextView nameText;
    public final TextView priceText;

    private ItemBinding(View rootView) {
        this.rootView = rootView;
        // Both lookups run once here, and the fields keep those views for the life of the binding.
        this.nameText = rootView.findViewById(R.id.nameText);
        this.priceText = rootView.findViewById(R.id.priceText);
    }

    public View getRoot() {
        return rootView;
    }

    public static ItemBinding bind(View rootView) {
        return new ItemBinding(rootView);
    }
}
