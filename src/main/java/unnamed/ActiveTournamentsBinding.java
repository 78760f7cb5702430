/*
 * Looks up the active tournaments tab's views once from its root frame, so the fragment can read
 * them as fields. The loader is itself a frame, wrapped in a nested binding that holds its
 * progress bar.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.stub.UiErrorView;

/**
 * The active tournaments' view binding (layout fragment_tab_active_tournaments): the list, its
 * progress, the empty text and the retry of a failed load.
 */
public final class ActiveTournamentsBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final LoaderLayoutBinding loaderLayout;
    public final TextView emptyView;
    public final UiErrorView errorView;

    private ActiveTournamentsBinding(View view) {
        // The layout's root must be a FrameLayout; any other root makes this cast throw
        // ClassCastException.
        this.root = (FrameLayout) view;
        this.recyclerView = ActivenessUserInfoBinding.find(view, R.id.recyclerView);
        // The nested binding takes the loader frame rather than the root, so that frame is found
        // first and then passed in for its progress bar lookup.
        this.loaderLayout = new LoaderLayoutBinding(ActivenessUserInfoBinding.find(view, R.id.loaderLayout));
        this.emptyView = ActivenessUserInfoBinding.find(view, R.id.emptyView);
        this.errorView = ActivenessUserInfoBinding.find(view, R.id.errorView);
    }

    public static ActiveTournamentsBinding bind(View view) {
        return new ActiveTournamentsBinding(view);
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    /** The progress shown while the list loads. */
    public static final class LoaderLayoutBinding {
        public final FrameLayout root;
        public final ProgressBar loaderView;

        LoaderLayoutBinding(FrameLayout root) {
            this.root = root;
            this.loaderView = ActivenessUserInfoBinding.find(root, R.id.loaderView);
        }
    }
}
