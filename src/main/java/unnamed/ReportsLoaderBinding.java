/*
 * Binds the reports loader layout, whose root is itself the shimmer view, so bind looks up no
 * child views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of res/layout/reports_loader.xml, the reports list's skeleton while it loads.
 */
public final class ReportsLoaderBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;
    @NonNull
    public final ShimmerFrameLayout shimmer;

    private ReportsLoaderBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportsLoaderBinding bind(@NonNull View rootView) {
        // The root is cast without a check, and the same object becomes both rootView and shimmer.
        // A root of any other type throws ClassCastException.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;
        return new ReportsLoaderBinding(shimmer, shimmer);
    }
}
