/*
 * Gathers the problems screen's twelve required child views in one pass and keeps them as public
 * fields, with the shimmer wrapped in its own nested binding. bind is the only way to make one,
 * since the constructor is private.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evtevex.rider.ui.view.selection.UiSelectionView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binds the problems screen's layout (item_footer): the list of problems, the send button, the
 * call panel shown once a problem is sent, and the loading shimmer.
 */
public final class ProblemsBinding {
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View problemsContainer;
    public final UiSelectionView selectionView;
    public final Button retryButton;
    public final View callContainer;
    public final ImageView callIcon;
    public final TextView callText;
    public final View searchPanel;
    public final Button primaryButton;
    public final Button actionButton;
    public final ProblemsShimmerBinding shimmer;

    private ProblemsBinding(CoordinatorLayout rootView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
            View problemsContainer, UiSelectionView selectionView, Button retryButton, View callContainer,
            ImageView callIcon, TextView callText, View searchPanel, Button primaryButton, Button actionButton,
            ProblemsShimmerBinding shimmer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.problemsContainer = problemsContainer;
        this.selectionView = selectionView;
        this.retryButton = retryButton;
        this.callContainer = callContainer;
        this.callIcon = callIcon;
        this.callText = callText;
        this.searchPanel = searchPanel;
        this.primaryButton = primaryButton;
        this.actionButton = actionButton;
        this.shimmer = shimmer;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Each id is looked up under the given root; the first one absent throws NullPointerException
     * naming that id's resource, so a layout lacking any of them cannot be bound.
     */
    public static ProblemsBinding bind(View view) {
        // Each id's index here is the index the constructor call reads, e.g. views[4] is the retry
        // button; adding or reordering an id means changing both together.
        int[] ids = {R.id.toolbar, R.id.collapsing_toolbar, R.id.problems_container, R.id.selection_view,
                R.id.retry_button, R.id.call_container, R.id.call_icon, R.id.call_text, R.id.search_panel,
                R.id.primary_button, R.id.action_button, R.id.shimmer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Entries 2, 5 and 8 stay plain Views, so those containers may be any view type; the
        // others are cast and throw ClassCastException on a mismatch. The shimmer view is handed
        // to ProblemsShimmerBinding.bind, which builds the nested binding from it.
        return new ProblemsBinding((CoordinatorLayout) view, (Toolbar) views[0], (CollapsingToolbarLayout) views[1],
                views[2], (UiSelectionView) views[3], (Button) views[4], views[5], (ImageView) views[6],
                (TextView) views[7], views[8], (Button) views[9], (Button) views[10], ProblemsShimmerBinding.bind(views[11]));
    }
}
