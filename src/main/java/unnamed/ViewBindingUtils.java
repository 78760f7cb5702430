/*
 * Searches a root's subtree for an id but never matches the root itself: each direct child's
 * findViewById runs in child order, and the first hit wins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a bound view among the root's children, as generated view bindings do.
 */
public final class ViewBindingUtils {

    private ViewBindingUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        // A root that is not a group has no children to search, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
