/*
 * Binds a screen layout rooted at a CoordinatorLayout by finding, by ID among the given view's
 * children, a dots indicator, an error view, a content layout, a toolbar and a ViewPager2. bind
 * checks them in that order and builds the binding only when all are found. The content layout is
 * wrapped in its own ContentLayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evtevex.rider.ui.stub.UiErrorView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ScreenBinding4 {
    public final CoordinatorLayout root;
    public final DotsIndicator indicator;
    public final UiErrorView errorView;
    public final ContentLayoutBinding contentLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public ScreenBinding4(CoordinatorLayout rootView, DotsIndicator indicator, UiErrorView errorView, ContentLayoutBinding contentLayout,
                          Toolbar toolbar, ViewPager2 viewPager) {
        this.root = rootView;
        this.indicator = indicator;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static ScreenBinding4 bind(View view) {
        View currentView;
        // id always holds the ID of the view currently being looked up, so when a lookup fails the
        // exception below names that view.
        int id = ViewIds.dots_indicator;
        DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(view, id);
        if (indicator != null) {
            id = ViewIds.error_view;
            UiErrorView errorView = (UiErrorView) ViewBindings.findChildViewById(view, id);
            if (errorView != null) {
                id = ViewIds.content_layout;
                currentView = ViewBindings.findChildViewById(view, id);
                if (currentView != null) {
                    // Binds the nested layout as soon as it is found; a failure inside
                    // ContentLayoutBinding.bind comes from that code rather than from the message
                    // below.
                    ContentLayoutBinding contentLayout = ContentLayoutBinding.bind(currentView);
                    id = ViewIds.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = ViewIds.view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            // The root view is cast to CoordinatorLayout, so a root of another
                            // type throws ClassCastException here, even though every child was
                            // found.
                            return new ScreenBinding4((CoordinatorLayout) view, indicator, errorView, contentLayout,
                                    toolbar, viewPager);
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. For example, if the toolbar is absent, id is
        // ViewIds.toolbar and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
