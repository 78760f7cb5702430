/*
 * bind casts the given view to ShimmerFrameLayout and uses that one layout both as the root and as
 * secondaryShimmer.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the problems screen's loading placeholder (problems_shimmer, included as "shimmer").
 */
public final class ProblemsShimmerBinding {
    public final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout secondaryShimmer;

    private ProblemsShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout secondaryShimmer) {
        this.rootView = rootView;
        this.secondaryShimmer = secondaryShimmer;
    }

    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ProblemsShimmerBinding bind(View view) {
        // A view of any other type fails here with a ClassCastException.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) view;
        // Both fields point at the same layout, so starting or stopping either one acts on the
        // same shimmer.
        return new ProblemsShimmerBinding(shimmer, shimmer);
    }
}
