/*
 * Wraps the card header's root and its shimmer layout, found by ID in bind.
 */
package unnamed;

import android.view.View;

import com.evtevex.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The view binding of layout/tips_cards_header: the shimmer shown while the card loads.
 */
public final class TipsCardsHeaderBinding {
    public final View rootView;
    public final ShimmerFrameLayout shimmerView;

    private TipsCardsHeaderBinding(View rootView, ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Not checked for null, so a layout without shimmer_view leaves shimmerView null.
     */
    public static TipsCardsHeaderBinding bind(View rootView) {
        return new TipsCardsHeaderBinding(rootView, rootView.findViewById(R.id.shimmer_view));
    }
}
