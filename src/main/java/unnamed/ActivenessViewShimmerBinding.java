package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the activeness card's loading placeholder (activeness_view_shimmer, included as
 * "shimmerGroup"): the shimmer is the included layout's root.
 */
public final class ActivenessViewShimmerBinding {
    private final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;

    private ActivenessViewShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ActivenessViewShimmerBinding bind(View view) {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) view;
        return new ActivenessViewShimmerBinding(shimmer, shimmer);
    }
}
