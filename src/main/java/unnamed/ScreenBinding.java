/*
 * View binding for a screen with a ConstraintLayout root. bind looks up five required child views
 * by id in a fixed order, wraps the shimmer child in its own binding, and stores all of them in
 * final fields. If any lookup finds nothing, it throws an exception that names the missing id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evtevex.rider.ui.stub.UiErrorView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ScreenBinding {
    public final ConstraintLayout root;
    public final ShimmerLayoutBinding innerBinding;
    public final DotsIndicator dotsIndicator;
    public final UiErrorView errorView;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public ScreenBinding(final ConstraintLayout root,
                          final ShimmerLayoutBinding innerBinding,
                          final DotsIndicator dotsIndicator,
                          final UiErrorView errorView,
                          final Toolbar toolbar,
                          final ViewPager2 viewPager
    ) {
        this.root = root;
        this.innerBinding = innerBinding;
        this.dotsIndicator = dotsIndicator;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static ScreenBinding bind(final View rootView) {
        // id is reassigned before each lookup so the final throw reports the view that was not
        // found. For example, if the toolbar lookup returns null, id still holds ViewIds.toolbar.
        int id = ViewIds.shimmerLayout;
        final View innerBinding = ViewBindings.findChildViewById(rootView, id);
        if (innerBinding != null) {
            // The shimmer child is kept as a ShimmerLayoutBinding in innerBinding, not as the raw
            // view.
            final ShimmerLayoutBinding bind = ShimmerLayoutBinding.bind(innerBinding);
            id = ViewIds.dotsIndicator;
            // These casts assume each id points at the matching view type. A mismatch throws
            // ClassCastException rather than the NullPointerException below.
            final DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator != null) {
                id = ViewIds.errorView;
                final UiErrorView errorView = (UiErrorView) ViewBindings.findChildViewById(rootView, id);
                if (errorView != null) {
                    id = ViewIds.toolbar;
                    final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = ViewIds.viewPager;
                        final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // The root view is cast to ConstraintLayout here, so a root of another
                            // type fails with ClassCastException.
                            return new ScreenBinding((ConstraintLayout) rootView, bind, dotsIndicator, errorView, toolbar, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
