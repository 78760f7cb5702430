/*
 * Finds the tournaments screen's toolbar, title, tabs and pager once from its root linear layout.
 * The tabs and the pager are kept as two separate fields, and this binding does not link them to
 * each other.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The tournaments' view binding (layout fragment_activeness_tournaments_list): the toolbar with its
 * title, the tabs and their pager.
 */
public final class ActivenessBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivenessBinding(View view) {
        // The layout's root must be a LinearLayout; any other root makes this cast throw
        // ClassCastException.
        this.root = (LinearLayout) view;
        this.toolbar = ActivenessUserInfoBinding.find(view, R.id.toolbar);
        this.titleText = ActivenessUserInfoBinding.find(view, R.id.titleText);
        this.tabLayout = ActivenessUserInfoBinding.find(view, R.id.tabLayout);
        this.viewPager = ActivenessUserInfoBinding.find(view, R.id.viewPager);
    }

    public static ActivenessBinding bind(View view) {
        return new ActivenessBinding(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
