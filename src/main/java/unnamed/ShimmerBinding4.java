/*
 * View binding for a layout whose root is a ShimmerFrameLayout. bind casts the root and stores it
 * in both fields, so shimmerFirst and shimmerSecond refer to the same view.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public final class ShimmerBinding4 {
    public final ShimmerFrameLayout shimmerFirst;
    public final ShimmerFrameLayout shimmerSecond;

    public ShimmerBinding4(ShimmerFrameLayout first, ShimmerFrameLayout second) {
        this.shimmerFirst = first;
        this.shimmerSecond = second;
    }

    public static ShimmerBinding4 bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root of any other type throws ClassCastException.
        ShimmerFrameLayout frameLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerBinding4(frameLayout, frameLayout);
    }
}
