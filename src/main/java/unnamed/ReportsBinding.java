/*
 * Gives typed access to the reports list layout's views. bind looks up every required view by id
 * in a fixed order and stops at the first one the root lacks by throwing through missing. Only
 * after all lookups succeed does it build the binding, through a constructor that just stores
 * references. The two included layouts, the error block and the loader, are found as plain views
 * and wrapped in their own bindings, so their inner lookups run before this binding exists.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtevex.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding of res/layout/reports.xml, the reports list: the collapsing title with the period
 * and its hint, the list under pull-to-refresh, the empty text, the failed-load message and the
 * skeleton (the last two included layouts with their own bindings).
 */
public final class ReportsBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final LinearLayout periodButton;
    @NonNull
    public final ImageView periodIcon;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final ImageView periodArrow;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ReportsErrorBinding errorLayout;
    @NonNull
    public final ReportsLoaderBinding loader;

    /**
     * Receives views that bind has already found and checked for null; it does no lookups itself.
     */
    private ReportsBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar, @NonNull Guideline guideline, @NonNull TextView hintText, @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout periodButton, @NonNull ImageView periodIcon, @NonNull TextView periodText, @NonNull ImageView periodArrow, @NonNull TextView actionButton, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText, @NonNull ReportsErrorBinding errorLayout, @NonNull ReportsLoaderBinding loader) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.guideline = guideline;
        this.hintText = hintText;
        this.shimmer = shimmer;
        this.periodButton = periodButton;
        this.periodIcon = periodIcon;
        this.periodText = periodText;
        this.periodArrow = periodArrow;
        this.actionButton = actionButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.errorLayout = errorLayout;
        this.loader = loader;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first of the layout's views that the root lacks.
     */
    @NonNull
    public static ReportsBinding bind(@NonNull View rootView) {
        // One id variable is reassigned before each lookup, so the call to missing reports the id
        // whose lookup just returned null.
        int id;
        id = R.id.collapsingToolbar;
        CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
        // If the root lacks collapsingToolbar, missing throws at once and none of the later views
        // are searched; the same holds at each check below, so the error names only the first
        // absent view in this order.
        if (collapsingToolbar == null) {
            return missing(rootView, id);
        }
        id = R.id.toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar == null) {
            return missing(rootView, id);
        }
        id = R.id.guideline;
        Guideline guideline = rootView.findViewById(id);
        // Example: a layout without guideline passes the first two checks and throws here with the
        // guideline's resource name; hintText and every view after it are never searched.
        if (guideline == null) {
            return missing(rootView, id);
        }
        id = R.id.hintText;
        TextView hintText = rootView.findViewById(id);
        if (hintText == null) {
            return missing(rootView, id);
        }
        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = rootView.findViewById(id);
        if (shimmer == null) {
            return missing(rootView, id);
        }
        id = R.id.periodButton;
        LinearLayout periodButton = rootView.findViewById(id);
        if (periodButton == null) {
            return missing(rootView, id);
        }
        id = R.id.periodIcon;
        ImageView periodIcon = rootView.findViewById(id);
        if (periodIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.periodText;
        TextView periodText = rootView.findViewById(id);
        if (periodText == null) {
            return missing(rootView, id);
        }
        id = R.id.periodArrow;
        ImageView periodArrow = rootView.findViewById(id);
        if (periodArrow == null) {
            return missing(rootView, id);
        }
        id = R.id.actionButton;
        TextView actionButton = rootView.findViewById(id);
        if (actionButton == null) {
            return missing(rootView, id);
        }
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
        if (swipeRefresh == null) {
            return missing(rootView, id);
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        id = R.id.emptyText;
        TextView emptyText = rootView.findViewById(id);
        if (emptyText == null) {
            return missing(rootView, id);
        }
        id = R.id.errorLayout;
        View errorLayoutView = rootView.findViewById(id);
        if (errorLayoutView == null) {
            return missing(rootView, id);
        }
        // The included error layout's root is passed to its own bind, which does its own lookups
        // inside that view.
        ReportsErrorBinding errorLayout = ReportsErrorBinding.bind(errorLayoutView);
        id = R.id.loader;
        View loaderView = rootView.findViewById(id);
        if (loaderView == null) {
            return missing(rootView, id);
        }
        // Same wrapping for the included loader layout's root.
        ReportsLoaderBinding loader = ReportsLoaderBinding.bind(loaderView);
        // The root is cast only after all lookups succeed; a root that is not a CoordinatorLayout
        // throws ClassCastException here.
        return new ReportsBinding((CoordinatorLayout) rootView, collapsingToolbar, toolbar, guideline, hintText, shimmer, periodButton, periodIcon, periodText, periodArrow, actionButton, swipeRefresh, recyclerView, emptyText, errorLayout, loader);
    }

    /**
     * Declared to return ReportsBinding so each check can read as return missing(...), but it
     * always throws; the message carries the id's full resource name from getResourceName rather
     * than its number.
     */
    private static ReportsBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
