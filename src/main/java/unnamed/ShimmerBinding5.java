/*
 * View binding for a layout whose root is itself the shimmer layout, so rootView and primaryLayout
 * are the same object.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public final class ShimmerBinding5 {
    public final ShimmerFrameLayout primaryLayout;

    public final ShimmerFrameLayout rootView;

    public ShimmerBinding5(ShimmerFrameLayout rootView, ShimmerFrameLayout primaryLayout) {
        this.rootView = rootView;
        this.primaryLayout = primaryLayout;
    }

    public static ShimmerBinding5 bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the view is not a ShimmerFrameLayout.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerBinding5(shimmerFrameLayout, shimmerFrameLayout);
    }
}
