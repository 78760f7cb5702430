/*
 * Looks up the achievements screen's views once from its root linear layout and keeps them as
 * fields. A nested binding wraps the errorLayout frame and looks up the progress bar through that
 * frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.stub.UiErrorView;

/**
 * The achievements' view binding (layout fragment_activeness_achievements): the toolbar, the
 * list, its progress while it loads (errorLayout's errorView) and the retry of a failed load
 * (loadingView).
 */
public final class ActivenessAchievementsBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    /**
     * errorLayout's view is a ProgressBar and loadingView is a UiErrorView, so go by these types
     * when showing or hiding them.
     */
    public final ErrorLayoutBinding errorLayout;
    public final UiErrorView loadingView;

    private ActivenessAchievementsBinding(View view) {
        // The layout's root must be a LinearLayout; any other root makes this cast throw
        // ClassCastException.
        this.root = (LinearLayout) view;
        this.toolbar = ActivenessUserInfoBinding.find(view, R.id.toolbar);
        this.recyclerView = ActivenessUserInfoBinding.find(view, R.id.recyclerView);
        // The frame is found under the root first because the nested binding is built from that
        // frame, not from the root.
        this.errorLayout = new ErrorLayoutBinding(ActivenessUserInfoBinding.find(view, R.id.errorLayout));
        this.loadingView = ActivenessUserInfoBinding.find(view, R.id.loadingView);
    }

    public static ActivenessAchievementsBinding bind(View view) {
        return new ActivenessAchievementsBinding(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /** The progress shown while the list loads. */
    public static final class ErrorLayoutBinding {
        public final FrameLayout root;
        public final ProgressBar errorView;

        ErrorLayoutBinding(FrameLayout root) {
            this.root = root;
            this.errorView = ActivenessUserInfoBinding.find(root, R.id.errorView);
        }
    }
}
