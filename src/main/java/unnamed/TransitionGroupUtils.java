/*
 * Static wrapper around ViewGroup.isTransitionGroup for a given ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public final class TransitionGroupUtils {
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }
}
