package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public final class ShimmerBinding {
    public final ShimmerFrameLayout shimmerRoot;
    public final ShimmerFrameLayout shimmerContent;

    public ShimmerBinding(ShimmerFrameLayout shimmerRoot, ShimmerFrameLayout shimmerContent) {
        this.shimmerRoot = shimmerRoot;
        this.shimmerContent = shimmerContent;
    }

    public static ShimmerBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        ShimmerFrameLayout rootLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerBinding(rootLayout, rootLayout);
    }
}
