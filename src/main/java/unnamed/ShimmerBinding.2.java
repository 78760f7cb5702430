package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The root view is itself the shimmer layout.
 */
public final class ShimmerBinding {
    public final ShimmerFrameLayout rootView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    public static ShimmerBinding bind(View rootView) {
        if (rootView == null) {
            // A null root is rejected by name.
            throw new NullPointerException("rootView");
        }

        // The view must be a ShimmerFrameLayout, or this cast throws.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerBinding(shimmerLayout, shimmerLayout);
    }

}
