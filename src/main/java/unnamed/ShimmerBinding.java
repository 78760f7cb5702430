/*
 * Wraps a layout whose root is itself the ShimmerFrameLayout, so bind needs no child lookups.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public final class ShimmerBinding {
    public final ShimmerFrameLayout shimmerRoot;
    public final ShimmerFrameLayout shimmerContent;
    /** The shimmer itself (the root: ShimmerBinding.2's name for it). */
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(ShimmerFrameLayout shimmerRoot, ShimmerFrameLayout shimmerContent) {
        this.shimmerRoot = shimmerRoot;
        this.shimmerContent = shimmerContent;
        // Aliased to shimmerContent; through bind, all three fields end up as the same view.
        this.shimmerLayout = shimmerContent;
    }

    public static ShimmerBinding bind(View rootView) {
        // A null root fails here with a message naming rootView.
        Objects.requireNonNull(rootView, "rootView");
        // A root of any other view type fails with ClassCastException.
        ShimmerFrameLayout rootLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerBinding(rootLayout, rootLayout);
    }
}
