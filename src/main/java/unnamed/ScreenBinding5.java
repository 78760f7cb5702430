/*
 * Binds the views of one inflated layout into typed fields and checks that every required child is
 * present. bind looks up the children one at a time in a fixed order and wraps the nested layouts
 * through their own bind methods. It returns a ScreenBinding5 only if all of them are found. The
 * local id always holds the id of the latest lookup, so when a lookup yields null the exception
 * names that view. The root view itself must be a CoordinatorLayout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScreenBinding5 {
   /**
    * rootView and coordinatorLayout hold the same object, because bind passes the cast root view
    * for both.
    */
   public final CoordinatorLayout rootView;
   public final ShimmerPlaceholderBinding headerBinding;
   public final AppBarLayout appBar;
   public final Barrier barrier;
   public final ContentLayoutBinding contentBinding;
   public final ItemBinding6 bottomBinding;
   public final ConstraintLayout container;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final CoordinatorLayout coordinatorLayout;
   public final FooterBinding footerBinding;
   /**
    * Wraps a different child view from headerBinding, though both are ShimmerPlaceholderBinding
    * wrappers.
    */
   public final ShimmerPlaceholderBinding secondHeaderBinding;
   public final Toolbar toolbar;

   public ScreenBinding5(CoordinatorLayout rootView, ShimmerPlaceholderBinding headerBinding, AppBarLayout appBar, Barrier barrier, ContentLayoutBinding contentBinding, ItemBinding6 bottomBinding, ConstraintLayout container, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, FooterBinding footerBinding, ShimmerPlaceholderBinding secondHeaderBinding, Toolbar toolbar) {
      this.rootView = rootView;
      this.headerBinding = headerBinding;
      this.appBar = appBar;
      this.barrier = barrier;
      this.contentBinding = contentBinding;
      this.bottomBinding = bottomBinding;
      this.container = container;
      this.collapsingToolbar = collapsingToolbar;
      this.coordinatorLayout = coordinatorLayout;
      this.footerBinding = footerBinding;
      this.secondHeaderBinding = secondHeaderBinding;
      this.toolbar = toolbar;
   }

   public static ScreenBinding5 bind(View rootView) {
      int id = ViewIds.header;
      View childView = ViewBindings.findChildViewById(rootView, id);
      if (childView != null) {
         // Nested layouts are wrapped as soon as they are found, before the remaining lookups run.
         ShimmerPlaceholderBinding headerBinding = ShimmerPlaceholderBinding.bind(childView);
         id = ViewIds.appBar;
         AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
         if (appBar != null) {
            id = ViewIds.barrier;
            Barrier barrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
               id = ViewIds.content;
               childView = ViewBindings.findChildViewById(rootView, id);
               if (childView != null) {
                  ContentLayoutBinding contentBinding = ContentLayoutBinding.bind(childView);
                  id = ViewIds.bottom;
                  childView = ViewBindings.findChildViewById(rootView, id);
                  if (childView != null) {
                     ItemBinding6 bottomBinding = ItemBinding6.bind(childView);
                     id = ViewIds.container;
                     ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                     if (container != null) {
                        id = ViewIds.collapsingToolbar;
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, id);
                        if (collapsingToolbar != null) {
                           // This cast throws ClassCastException if the root is not a
                           // CoordinatorLayout. It is not a lookup, so id is not updated and still
                           // holds the collapsing toolbar's id here.
                           CoordinatorLayout coordinatorLayout = (CoordinatorLayout)rootView;
                           id = ViewIds.footer;
                           childView = ViewBindings.findChildViewById(rootView, id);
                           if (childView != null) {
                              FooterBinding footerBinding = FooterBinding.bind(childView);
                              id = ViewIds.secondHeader;
                              childView = ViewBindings.findChildViewById(rootView, id);
                              if (childView != null) {
                                 ShimmerPlaceholderBinding secondHeaderBinding = ShimmerPlaceholderBinding.bind(childView);
                                 id = ViewIds.toolbar;
                                 Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                 if (toolbar != null) {
                                    // All ten child lookups succeeded. The root is passed twice,
                                    // as rootView and as coordinatorLayout.
                                    return new ScreenBinding5(coordinatorLayout, headerBinding, appBar, barrier, contentBinding, bottomBinding, container, collapsingToolbar, coordinatorLayout, footerBinding, secondHeaderBinding, toolbar);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null, and id still holds that lookup's value. For
      // example, a missing barrier leaves id equal to ViewIds.barrier, so the message names the
      // barrier's resource. getResourceName throws its own exception if id is not a valid
      // resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
