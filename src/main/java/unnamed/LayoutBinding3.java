/*
 * Binds a ConstraintLayout root to its required children: bind looks up the error view, content
 * layout, recycler view and shimmer view by id, wraps the shimmer in its own ShimmerBinding2, and
 * stores all of them in public final fields. A missing child stops binding with a
 * NullPointerException naming that view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.stub.UiErrorView;

public final class LayoutBinding3 {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final UiErrorView errorView;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final ShimmerBinding2 headerBinding;

    /**
     * The parameter named container goes into rootView and the one named rootView into container;
     * bind passes the root layout for both, so the two fields hold the same view.
     */
    private LayoutBinding3(ConstraintLayout container, ConstraintLayout rootView, UiErrorView errorView,
                           LinearLayout contentLayout, RecyclerView recyclerView, ShimmerBinding2 headerBinding) {
        this.rootView = container;
        this.container = rootView;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    public static LayoutBinding3 bind(View rootView) {
        // Throws ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id is reassigned before each lookup, so after a failed lookup it still holds the first
        // missing id for the message below.
        int id = ViewIds.errorView;
        UiErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {
            id = ViewIds.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ViewIds.shimmer;
                    View headerBinding = ViewBindings.findChildViewById(rootView, id);
                    if (headerBinding != null) {
                        ShimmerBinding2 binding = ShimmerBinding2.bind(headerBinding);
                        return new LayoutBinding3(layout,
                                layout, errorView, contentLayout, recyclerView, binding);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
