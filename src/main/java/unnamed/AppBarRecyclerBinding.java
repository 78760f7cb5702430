/*
 * Holds typed references to the views of a coordinator layout that contains an app bar, a recycler
 * view and a toolbar. The static bind looks up each child by resource id in a fixed order and
 * builds the binding only when every lookup succeeds.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarRecyclerBinding {
   public final CoordinatorLayout rootLayout;
   public final AppBarLayout appBarLayout;
   public final CoordinatorLayout coordinatorLayout;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;

   public AppBarRecyclerBinding(CoordinatorLayout rootLayout, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Toolbar toolbar) {

      this.rootLayout = rootLayout;
      this.appBarLayout = appBarLayout;
      this.coordinatorLayout = coordinatorLayout;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   /**
    * The root is cast to CoordinatorLayout and stored twice, as rootLayout and coordinatorLayout.
    * A root of another type fails with ClassCastException, but only after the app bar is found.
    * The id is reassigned before each lookup, so a failure reports the id that was missing. For
    * example, a null recycler view lookup puts the resource name of ResourceIds.recyclerView into
    * the message.
    */
   public static AppBarRecyclerBinding bind(View rootView) {
      int id = ResourceIds.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if(appBarLayout != null) {
         CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
         id = ResourceIds.recyclerView;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (recyclerView != null) {
            id = ResourceIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if(toolbar != null) {
               return new AppBarRecyclerBinding(coordinatorLayout, appBarLayout, coordinatorLayout, recyclerView, toolbar);
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
};
