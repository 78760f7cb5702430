/*
 * Wraps the balloon library's overlay layout, whose root is itself the BalloonAnchorOverlayView,
 * so bind stores that one view as both rootView and overlayView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;

public final class BalloonOverlayBinding {
    public final BalloonAnchorOverlayView rootView;
    public final BalloonAnchorOverlayView overlayView;

    public BalloonOverlayBinding(BalloonAnchorOverlayView rootView, BalloonAnchorOverlayView overlayView) {
        this.rootView = rootView;
        this.overlayView = overlayView;
    }

    /**
     * Throws NullPointerException with the message "rootView" on null, and a view of any other
     * type fails the cast with ClassCastException.
     */
    public static BalloonOverlayBinding bind(View view) {
        if (view != null) {
            BalloonAnchorOverlayView balloonAnchorOverlayView = (BalloonAnchorOverlayView) view;
            return new BalloonOverlayBinding(balloonAnchorOverlayView, balloonAnchorOverlayView);
        }
        throw new NullPointerException("rootView");
    }

    public static BalloonOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching and then added by hand when attachToParent is
        // true, so viewGroup must be non-null in that case.
        View view = layoutInflater.inflate(com.skydoves.balloon.R.layout.layout_balloon_overlay_library_skydoves, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public BalloonAnchorOverlayView getRootView() {
        return this.rootView;
    }
}
