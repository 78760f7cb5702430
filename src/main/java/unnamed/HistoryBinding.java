/*
 * Resolves the history layout's toolbar, list, progress bar, UiErrorView and TextView by id once
 * and keeps them as fields; bind fails fast when any of the five is absent, so a built binding
 * never holds a null view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.R;
import com.evtevex.rider.ui.stub.UiErrorView;

/**
 * View binding of res/layout/history.xml, the new order history: its toolbar, the list, the
 * progress, the failed-load stub with its repeat button and the empty period's message.
 */
public final class HistoryBinding {
    /**
     * Private, and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final UiErrorView emptyView;
    @NonNull
    public final TextView errorView;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private HistoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView,
                           @NonNull ProgressBar progressView, @NonNull UiErrorView emptyView, @NonNull TextView errorView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
        this.emptyView = emptyView;
        this.errorView = errorView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryBinding bind(@NonNull View rootView) {
        // Before each lookup, id takes that view's id, so the exception names the first missing
        // view and the lookups after it are skipped.
        int id = R.id.toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.progressView;
                ProgressBar progressView = rootView.findViewById(id);
                if (progressView != null) {
                    id = R.id.emptyView;
                    UiErrorView emptyView = rootView.findViewById(id);
                    if (emptyView != null) {
                        id = R.id.errorView;
                        TextView errorView = rootView.findViewById(id);
                        if (errorView != null) {
                            // The cast requires the view passed to bind to be the layout's root
                            // LinearLayout; any other view type throws ClassCastException.
                            return new HistoryBinding((LinearLayout) rootView, toolbar, recyclerView, progressView, emptyView,
                                    errorView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the held id into its
        // package:type/name text.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
