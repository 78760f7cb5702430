/*
 * Wraps a layout whose root is itself the shimmer container.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public final class ShimmerBinding6 {
    public final ShimmerFrameLayout root;
    public final ShimmerFrameLayout shimmerContent;

    public ShimmerBinding6(ShimmerFrameLayout root, ShimmerFrameLayout shimmerContent) {
        this.root = root;
        this.shimmerContent = shimmerContent;
    }

    public static ShimmerBinding6 bind(View view) {
        Objects.requireNonNull(view, "rootView");
        ShimmerFrameLayout layout = (ShimmerFrameLayout) view;
        // Both fields hold the same ShimmerFrameLayout. A view of any other type fails this cast,
        // and a null view fails the check above.
        return new ShimmerBinding6(layout, layout);
    }

}
