/*
 * Looks up each view of the past tournaments layout once by id through
 * ActivenessUserInfoBinding.find and keeps them in final fields. The progress container gets its
 * own nested binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.stub.UiErrorView;

/**
 * The past tournaments' view binding (layout fragment_past_tournaments): the list, its progress
 * (headerBinding), the empty text (contentLayout) and the retry of a failed load.
 */
public final class PastTournamentsBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final HeaderBinding headerBinding;
    public final TextView contentLayout;
    public final UiErrorView errorView;

    private PastTournamentsBinding(View view) {
        // The cast needs the inflated root to be a FrameLayout; any other root throws
        // ClassCastException.
        this.root = (FrameLayout) view;
        this.recyclerView = ActivenessUserInfoBinding.find(view, R.id.recyclerView);
        // The header's FrameLayout is found first, and its ProgressBar is then searched for only
        // inside that container.
        this.headerBinding = new HeaderBinding(ActivenessUserInfoBinding.find(view, R.id.headerBinding));
        this.contentLayout = ActivenessUserInfoBinding.find(view, R.id.contentLayout);
        this.errorView = ActivenessUserInfoBinding.find(view, R.id.errorView);
    }

    public static PastTournamentsBinding bind(View view) {
        return new PastTournamentsBinding(view);
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    /** The progress shown while the list loads. */
    public static final class HeaderBinding {
        public final FrameLayout root;
        public final ProgressBar loadingView;

        HeaderBinding(FrameLayout root) {
            this.root = root;
            // The search is limited to the header's root, so the ProgressBar must sit inside it in
            // the layout.
            this.loadingView = ActivenessUserInfoBinding.find(root, R.id.loadingView);
        }
    }
}
