package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.evtevex.rider.ui.stub.UiErrorView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The advantages' view binding (layout advantages): the toolbar, the levels' pages with their dots,
 * the progress while they load and the retry of a failed load (emptyView).
 */
public final class AdvantagesBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public final InnerBinding innerBinding;
    public final UiErrorView emptyView;
    public final DotsIndicator dotsIndicator;

    private AdvantagesBinding(View view) {
        this.root = (LinearLayout) view;
        this.toolbar = ActivenessUserInfoBinding.find(view, R.id.toolbar);
        this.viewPager = ActivenessUserInfoBinding.find(view, R.id.viewPager);
        this.innerBinding = new InnerBinding(ActivenessUserInfoBinding.find(view, R.id.innerBinding));
        this.emptyView = ActivenessUserInfoBinding.find(view, R.id.emptyView);
        this.dotsIndicator = ActivenessUserInfoBinding.find(view, R.id.dotsIndicator);
    }

    public static AdvantagesBinding bind(View view) {
        return new AdvantagesBinding(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /** The progress shown while the advantages load. */
    public static final class InnerBinding {
        public final FrameLayout root;
        public final ProgressBar loadingView;

        InnerBinding(FrameLayout root) {
            this.root = root;
            this.loadingView = ActivenessUserInfoBinding.find(root, R.id.loadingView);
        }
    }
}
