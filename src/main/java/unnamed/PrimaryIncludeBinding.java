package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of the unaccepted order card's progressive bonus card (an include of view_unaccepted_order).
 */
public final class PrimaryIncludeBinding {
    public final ViewGroup rootView;

    public PrimaryIncludeBinding(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public ViewGroup getRoot() {
        return rootView;
    }

    public static PrimaryIncludeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PrimaryIncludeBinding((ViewGroup) rootView);
    }
}
