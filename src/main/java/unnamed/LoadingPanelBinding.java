/*
 * Holds typed references to the views of a loading panel. bind casts the root to a
 * ConstraintLayout and looks up five required children in order: button, loading dots, title,
 * subtitle, divider. The first missing child ends the search with a NullPointerException naming
 * its resource.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.rider.ui.view.UiLoadingDots;

public final class LoadingPanelBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final UiLoadingDots loadingDots;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;

    public LoadingPanelBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, Button button, UiLoadingDots loadingDots, TextView titleView, TextView subtitleView, View divider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.button = button;
        this.loadingDots = loadingDots;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public static LoadingPanelBinding bind(View rootView) {
        // A root that isn't a ConstraintLayout fails here with ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id is reassigned before each lookup, so on failure it holds the ID of the first view not
        // found. If the title is absent, the message names the title even though subtitle and
        // divider were never looked up.
        int id = LayoutIds.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = LayoutIds.loadingDots;
            UiLoadingDots loadingDots = (UiLoadingDots) ViewBindings.findChildViewById(rootView, id);
            if (loadingDots != null) {
                id = LayoutIds.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = LayoutIds.subtitle;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = LayoutIds.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // The root serves as both rootView and contentLayout.
                            return new LoadingPanelBinding(layout, layout, button, loadingDots, titleView, subtitleView, divider);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
