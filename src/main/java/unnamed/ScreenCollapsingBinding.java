/*
 * Binds a screen layout whose root is a ConstraintLayout to typed references: a collapsing
 * toolbar, an error view, a recycler view, a toolbar, a title text, and a nested EmptyStateBinding
 * for the included content layout. bind looks the children up in a fixed order and stops at the
 * first missing one with a NullPointerException naming its resource. An instance built through
 * bind therefore holds every child.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.stub.UiErrorView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScreenCollapsingBinding {
    /**
     * Typed as ConstraintLayout; bind casts the given root to it.
     */
    public final ConstraintLayout rootView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final UiErrorView errorView;
    public final RecyclerView recyclerView;
    public final EmptyStateBinding contentLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    public ScreenCollapsingBinding(ConstraintLayout rootView, CollapsingToolbarLayout collapsingToolbar, UiErrorView errorView, RecyclerView recyclerView, EmptyStateBinding contentLayout, Toolbar toolbar, TextView titleText) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public static ScreenCollapsingBinding bind(View rootView) {
        // id follows the current lookup so the failure message can name whichever view was
        // missing, e.g. R.id.toolbar if only the toolbar is absent.
        int id = R.id.collapsingToolbar;
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
        if (collapsingToolbar != null) {
            id = R.id.errorView;
            UiErrorView errorView = (UiErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.contentLayout;
                    // Fetched as a plain View because it is handed to EmptyStateBinding.bind to
                    // resolve its own children.
                    View contentView = ViewBindings.findChildViewById(rootView, id);
                    if (contentView != null) {
                        // The nested binding is built before the toolbar is looked up, so it is
                        // bound even when a later lookup fails.
                        EmptyStateBinding contentLayout = EmptyStateBinding.bind(contentView);
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.titleText;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // rootView is cast only here, so a root of another type fails with
                                // ClassCastException after all children were found.
                                return new ScreenCollapsingBinding((ConstraintLayout) rootView, collapsingToolbar, errorView, recyclerView, contentLayout, toolbar, titleText);
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; getResourceName throws
        // Resources.NotFoundException if the saved id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
