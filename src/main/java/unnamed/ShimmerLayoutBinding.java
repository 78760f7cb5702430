/*
 * Binds a layout whose root is a FrameLayout holding a ShimmerFrameLayout found by
 * ViewIds.shimmer_layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutBinding {
    public final FrameLayout root;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLayoutBinding(FrameLayout rootView, ShimmerFrameLayout shimmerLayout) {
        this.root = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    public static ShimmerLayoutBinding bind(View view) {
        int i = ViewIds.shimmer_layout;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
        // A null lookup result leads to a NullPointerException naming the shimmer_layout resource.
        // A root that is not a FrameLayout fails the cast with ClassCastException.
        if (shimmerFrameLayout != null) {
            return new ShimmerLayoutBinding((FrameLayout) view, shimmerFrameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
