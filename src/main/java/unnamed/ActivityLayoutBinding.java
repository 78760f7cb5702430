/*
 * Binds an inflated screen layout whose root is a CoordinatorLayout to typed view references. bind
 * looks up each required child by id in a fixed order, stops at the first one that is missing and
 * throws with that view's resource name. The included header and footer are each wrapped through
 * their own binding class. The constructor only stores what bind found, so an instance is a plain
 * holder of view references.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.view.UiLoadingDots;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityLayoutBinding {

    public final CoordinatorLayout rootView;

    public final Button actionButton;

    public final AppBarLayout appBar;

    public final View divider;

    public final UiLoadingDots ldMainLoading;

    public final ConstraintLayout root;

    public final RecyclerView rvIncidentList;

    public final CollapsingToolbarLayout toolbar;

    public final CoordinatorLayout vehicles;

    public final Toolbar toolbarLegacy;

    public final IncludedFooterBinding toolbarLayout;

    public final IncludedHeaderBinding toolbarLayoutSpace;

    /**
     * The parameter order differs from the field order, and bind passes its arguments by position,
     * so reordering parameters here needs the same change at that call.
     */
    public ActivityLayoutBinding(CoordinatorLayout rootView, AppBarLayout appBar,
        Button actionButton, View divider,
        UiLoadingDots loadingDots, IncludedHeaderBinding toolbarLayoutSpace,
        ConstraintLayout root, CollapsingToolbarLayout toolbar,
        CoordinatorLayout vehicles, RecyclerView list,
        Toolbar toolbarLegacy,
        IncludedFooterBinding toolbarLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.divider = divider;
        this.ldMainLoading = loadingDots;
        this.toolbarLayoutSpace = toolbarLayoutSpace;
        this.root = root;
        this.toolbar = toolbar;
        this.vehicles = vehicles;
        this.rvIncidentList = list;
        this.toolbarLegacy = toolbarLegacy;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The caller passes the root of the inflated layout, which must be a CoordinatorLayout: it is
     * cast without a check and stored both as rootView and as vehicles.
     */
    public static ActivityLayoutBinding bind(View rootView) {
        int id;
        // Every lookup sets id before it searches, so when a break leaves this block, id still
        // names the view that was not found; for example, a missing divider leaves id equal to
        // ViewIds.divider.
        missingId:
        {
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.ldMainLoading;
            UiLoadingDots ldMainLoading = ViewBindings.findChildViewById(rootView, id);
            if (ldMainLoading == null) {
                break missingId;
            }

            id = ViewIds.toolbarLayoutSpace;
            // The included header is found as a plain View and only bound afterwards, so this null
            // check covers the include itself, not its children.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            IncludedHeaderBinding toolbarLayoutSpace = IncludedHeaderBinding.bind(headerView);

            id = ViewIds.root;
            ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // No lookup happens here: the root itself fills the vehicles slot, so this step can
            // never break out of the block.
            CoordinatorLayout vehicles = (CoordinatorLayout) rootView;

            id = ViewIds.rvIncidentList;
            RecyclerView rvIncidentList = ViewBindings.findChildViewById(rootView, id);
            if (rvIncidentList == null) {
                break missingId;
            }

            id = ViewIds.toolbarLegacy;
            Toolbar toolbarLegacy = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLegacy == null) {
                break missingId;
            }

            id = ViewIds.toolbarLayout;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            IncludedFooterBinding toolbarLayout = IncludedFooterBinding.bind(footerView);

            return new ActivityLayoutBinding((CoordinatorLayout) rootView, appBar, btnAction, divider,
                    ldMainLoading, toolbarLayoutSpace, root, toolbar, vehicles, rvIncidentList,
                    toolbarLegacy, toolbarLayout);
        }
        // Reached only through a break; the message is "Missing required view with ID: " followed
        // by the resource name of whichever id the failed lookup used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
