/*
 * Holds the views of the reports screen layout. bind looks up each required child of the root by
 * ID in a fixed order, turns the header and footer includes into their own bindings, and returns
 * one object holding them all. The first lookup that yields null stops the chain and throws.
 * Because id is reassigned right before each lookup, the exception message always names the view
 * that was actually missing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.reportsNewImpl.presentation.view.ChooserView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ReportsScreenBinding {
    /**
     * The root passed to bind, cast to FrameLayout only after every child has been found.
     */
    public final FrameLayout rootView;

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout coordinator;

    /**
     * Three chooser views bound from separate IDs; their order here matches the order of the
     * lookups and of the constructor arguments.
     */
    public final ChooserView chooserFirst;

    public final ChooserView chooserSecond;

    public final ChooserView chooserThird;

    public final RecyclerView recyclerView;

    /**
     * Binding built from the included header view rather than the view itself, so the header's
     * children are reached through it.
     */
    public final ShimmerBinding4 headerBinding;

    public final HorizontalScrollView scrollView;

    public final Toolbar toolbar;

    /**
     * Binding built from the included footer view, in the same way as headerBinding.
     */
    public final ContentBinding2 footerBinding;

    public final TextView titleView;

    /**
     * A TextView separate from titleView, and the last view looked up in bind.
     */
    public final TextView emptyTextView;

    public ReportsScreenBinding(FrameLayout rootView, AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
            ChooserView chooserFirst, ChooserView chooserSecond,
            ChooserView chooserThird, RecyclerView recyclerView,
            ShimmerBinding4 headerBinding, HorizontalScrollView scrollView,
            Toolbar toolbar, ContentBinding2 footerBinding,
            TextView titleView, TextView emptyTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.chooserFirst = chooserFirst;
        this.chooserSecond = chooserSecond;
        this.chooserThird = chooserThird;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.footerBinding = footerBinding;
        this.titleView = titleView;
        this.emptyTextView = emptyTextView;
    }

    /**
     * Precondition: rootView must be a FrameLayout that holds every listed ID. A root of the wrong
     * type surfaces as ClassCastException at construction, not as the missing-view exception.
     */
    public static ReportsScreenBinding bind(View rootView) {
        // Declared outside the chain so the throw below can read the ID of the last lookup
        // attempted.
        int id;
        id = Ids.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = Ids.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar != null) {
                id = Ids.coordinator;
                CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                if (coordinator != null) {
                    id = Ids.chooserFirst;
                    ChooserView chooserFirst = (ChooserView) ViewBindings.findChildViewById(rootView, id);
                    if (chooserFirst != null) {
                        id = Ids.chooserSecond;
                        ChooserView chooserSecond = (ChooserView) ViewBindings.findChildViewById(rootView, id);
                        if (chooserSecond != null) {
                            id = Ids.chooserThird;
                            ChooserView chooserThird = (ChooserView) ViewBindings.findChildViewById(rootView, id);
                            if (chooserThird != null) {
                                id = Ids.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = Ids.header;
                                    // Header and footer are fetched as plain Views because each is
                                    // passed to another binding's bind instead of being cast.
                                    View headerView = ViewBindings.findChildViewById(rootView, id);
                                    if (headerView != null) {
                                        // Anything thrown by ShimmerBinding4.bind propagates
                                        // directly and skips the missing-view message below.
                                        ShimmerBinding4 headerBinding = ShimmerBinding4.bind(headerView);
                                        id = Ids.scrollView;
                                        HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = Ids.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                id = Ids.footer;
                                                View footerView = ViewBindings.findChildViewById(rootView, id);
                                                if (footerView != null) {
                                                    // As with the header, exceptions from
                                                    // ContentBinding2.bind propagate unchanged.
                                                    ContentBinding2 footerBinding = ContentBinding2.bind(footerView);
                                                    id = Ids.titleView;
                                                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleView != null) {
                                                        id = Ids.emptyTextView;
                                                        TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (emptyTextView != null) {
                                                            return new ReportsScreenBinding((FrameLayout) rootView,
                                                                    appBarLayout, collapsingToolbar, coordinator,
                                                                    chooserFirst, chooserSecond, chooserThird,
                                                                    recyclerView, headerBinding, scrollView,
                                                                    toolbar, footerBinding, titleView,
                                                                    emptyTextView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every view through the toolbar is found but the footer lookup returns
        // null, id still holds Ids.footer, so getResourceName yields the footer's full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
