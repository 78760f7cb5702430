/*
 * Binds the activeness history's views from an inflated root whose own view is a FrameLayout. bind
 * looks up the four children in a fixed order and binds the shimmer's nested layout on the way. It
 * builds the binding only when every child is found, and otherwise throws with the first missing
 * id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.stub.UiErrorView;

/**
 * The activeness history's view binding (layout fragment_activeness_history): the list, the
 * shimmer shown while the first page loads, the retry view of a failed load and the empty
 * history's text.
 */
public final class FragmentHistoryBinding {
    public final FrameLayout root;
    public final RecyclerView recycler;
    public final ShimmerBinding shimmer;
    public final UiErrorView retryView;
    public final TextView errorView;

    public FragmentHistoryBinding(FrameLayout root, RecyclerView recycler, ShimmerBinding shimmer, UiErrorView retryView, TextView errorView) {
        this.root = root;
        this.recycler = recycler;
        this.shimmer = shimmer;
        this.retryView = retryView;
        this.errorView = errorView;
    }

    public static FragmentHistoryBinding bind(View view) {
        // i holds the id being looked up. With the list present but the shimmer absent, the throw
        // below names R.id.shimmer.
        int i = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recycler != null) {
            i = R.id.shimmer;
            View shimmerView = ViewBindings.findChildViewById(view, i);
            if (shimmerView != null) {
                // The shimmer is an included layout, so its view is wrapped in its own binding
                // instead of being stored as a plain view.
                ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
                i = R.id.retryView;
                UiErrorView retryView = (UiErrorView) ViewBindings.findChildViewById(view, i);
                if (retryView != null) {
                    i = R.id.errorView;
                    TextView errorView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (errorView != null) {
                        // The root is cast, not looked up. A root of another class throws
                        // ClassCastException here.
                        return new FragmentHistoryBinding((FrameLayout) view, recycler, shimmer, retryView, errorView);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
