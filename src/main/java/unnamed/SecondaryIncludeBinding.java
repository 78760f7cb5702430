package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of the unaccepted order card's goal bonus card (an include of view_unaccepted_order).
 */
public final class SecondaryIncludeBinding {
    public final ViewGroup rootView;

    public SecondaryIncludeBinding(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public ViewGroup getRoot() {
        return rootView;
    }

    public static SecondaryIncludeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SecondaryIncludeBinding((ViewGroup) rootView);
    }
}
