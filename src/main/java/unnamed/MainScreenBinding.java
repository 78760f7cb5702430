/*
 * Binds the main screen's layout into typed fields: a ConstraintLayout root holding an app bar,
 * toolbar, title, tabs, view pager, divider and a frame container. bind looks up the seven child
 * views by id in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names its resource. The root itself is cast only after every lookup succeeds.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainScreenBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout container;

  public final View divider;

  public final TabLayout tabs;

  public final AppCompatTextView titleView;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  public MainScreenBinding(ConstraintLayout rootView, AppBarLayout appBar,
      ViewPager viewPager, View divider, AppCompatTextView titleView,
      FrameLayout container, TabLayout tabs, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.divider = divider;
    this.titleView = titleView;
    this.container = container;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public static MainScreenBinding bind(View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindingUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View, so a view of any type with this id is accepted
      // without a cast.
      View divider = ViewBindingUtils.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindingUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a wrongly typed root fails with ClassCastException only after
      // all seven children were found.
      return new MainScreenBinding((ConstraintLayout) rootView, appBar, viewPager, divider,
          titleView, container, tabs, toolbar);
    }
    // Reached only through a break. id holds the failed lookup, for example R.id.tabs if the tabs
    // are absent, and getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
