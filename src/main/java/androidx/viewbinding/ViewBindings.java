package androidx.viewbinding;

import android.view.View;

/**
 * The view-binding library's lookup, which the tooltip library's bindings call (the AAR is not
 * served): the app's own copy, unnamed.ViewBindings, does it.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return unnamed.ViewBindings.findChildViewById(rootView, id);
    }
}
