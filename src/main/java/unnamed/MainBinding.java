/*
 * Holds the views of one inflated layout, each looked up once when bind runs, so callers read the
 * fields instead of searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The activeness tabs' view binding (layout fragment_main): the toolbar with its title, the tabs
 * and their pager.
 */
public final class MainBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView textView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private MainBinding(View view) {
        // The view passed to bind must itself be the LinearLayout root; any other view type fails
        // here with a ClassCastException before any lookup runs.
        this.root = (LinearLayout) view;
        this.toolbar = ActivenessUserInfoBinding.find(view, R.id.toolbar);
        this.textView = ActivenessUserInfoBinding.find(view, R.id.textView);
        this.tabLayout = ActivenessUserInfoBinding.find(view, R.id.tabLayout);
        this.viewPager = ActivenessUserInfoBinding.find(view, R.id.viewPager);
    }

    public static MainBinding bind(View view) {
        return new MainBinding(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
