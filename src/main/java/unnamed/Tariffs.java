/*
 * Gives typed access to the tariffs screen's tab layout, toolbar and pager, looked up by id under
 * a root that must be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout tariffs: the toolbar, the tabs and the pager under them.
 */
public final class Tariffs {
    /**
     * rootView is private and reached through getRoot, unlike the public child fields.
     */
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    private Tariffs(LinearLayout rootView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run tabLayout, then toolbar, then viewPager; the first one not found stops the
     * chain, and its id names the NullPointerException.
     */
    public static Tariffs bind(View rootView) {
        int id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast throws ClassCastException if rootView is not a LinearLayout, and it
                    // is reached only after all three children were found.
                    return new Tariffs((LinearLayout) rootView, tabLayout, toolbar, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
