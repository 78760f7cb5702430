/*
 * View binding for a screen layout whose root is a FrameLayout, holding typed references to its
 * buttons, app bar, toolbars, list, header, divider and totals text. bind looks up each required
 * child by ID in a fixed order and builds the binding only when every one is found. inflate
 * creates the layout and then calls bind. The header child is kept as its own ShimmerBinding, not
 * as a raw view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScreenBinding2 {
    public final AppBarLayout appBar;
    public final Button brandsButton;
    public final CoordinatorLayout coordinator;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View divider;
    public final ShimmerBinding headerLayout;
    public final Button ordersButton;
    public final RecyclerView recyclerView;
    /**
     * The view bind was called with, cast to FrameLayout.
     */
    public final FrameLayout root;
    public final Button savedBrandsButton;
    public final Toolbar toolbar;
    public final TextView totalsText;

    public ScreenBinding2(FrameLayout root, Button brandsButton, Button ordersButton, Button savedBrandsButton, AppBarLayout appBar, CoordinatorLayout coordinator, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, ShimmerBinding headerLayout, View divider, TextView totalsText) {
        this.root = root;
        this.brandsButton = brandsButton;
        this.ordersButton = ordersButton;
        this.savedBrandsButton = savedBrandsButton;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.totalsText = totalsText;
    }

    /**
     * Every lookup must succeed. The nested ifs fall through to the throw as soon as one view is
     * missing, and i always holds the ID looked up last, so the message names the first missing
     * view.
     */
    public static ScreenBinding2 bind(View view) {
        // Lookup order is brands, orders, saved brands, app bar, coordinator, toolbar, collapsing
        // toolbar, list, header, divider, totals text. If both the toolbar and the list are
        // missing, for example, only the toolbar is reported.
        int i = R.id.brandsButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.ordersButton;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = R.id.savedBrandsButton;
                Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                if (button3 != null) {
                    i = R.id.appBar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
                    if (appBarLayout != null) {
                        i = R.id.coordinator;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                        if (coordinatorLayout != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                i = R.id.collapsingToolbar;
                                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
                                if (collapsingToolbarLayout != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        i = R.id.headerLayout;
                                        View headerView = ViewBindings.findChildViewById(view, i);
                                        if (headerView != null) {
                                            // The header view is wrapped in a nested
                                            // ShimmerBinding before the divider and totals text
                                            // are looked up.
                                            ShimmerBinding bind = ShimmerBinding.bind(headerView);
                                            i = R.id.divider;
                                            View dividerView = ViewBindings.findChildViewById(view, i);
                                            if (dividerView != null) {
                                                i = R.id.totalsText;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    // The cast requires the passed view to be the
                                                    // layout's root FrameLayout; any other view type
                                                    // throws ClassCastException here, after all children
                                                    // were found.
                                                    return new ScreenBinding2((FrameLayout) view, button, button2, button3, appBarLayout, coordinatorLayout, toolbar, collapsingToolbarLayout, recyclerView, bind, dividerView, textView);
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
        // Reports the missing view by its resource name instead of its numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static ScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout's own root, not parent; attaching is
        // done by hand below, and bind therefore always gets the FrameLayout root.
        View inflate = inflater.inflate(ScreenLayouts.screen, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
