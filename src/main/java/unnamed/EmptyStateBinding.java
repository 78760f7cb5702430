/*
 * Exposes the loading skeleton's root view, which is itself the shimmer layout, under two names.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of res/layout/layout_points_loading.xml, the favourite points' skeleton while they
 * load.
 */
public final class EmptyStateBinding {
    private final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmer;

    private EmptyStateBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static EmptyStateBinding bind(View rootView) {
        // There is no null check, so a null view gives a binding whose two fields are both null; a
        // view of another class fails the cast.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;
        // The same view is passed twice, so rootView and shimmer always point to one object.
        return new EmptyStateBinding(shimmer, shimmer);
    }
}
