package unnamed;

import android.view.View;

/** View binding of a row that is only its root view (OrderItemViewHolder2's). */
public final class ItemBinding4 {
    private final View root;

    private ItemBinding4(View root) {
        this.root = root;
    }

    public static ItemBinding4 bind(View view) {
        return new ItemBinding4(view);
    }

    public View getRoot() {
        return root;
    }
}
