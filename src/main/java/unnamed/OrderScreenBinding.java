/*
 * View binding for an order screen rooted at a TouchingRelativeLayout. bind looks up each required
 * child by ID in a fixed order and wraps the three included layouts in their own bindings. It
 * builds the holder only when every lookup succeeds. The first missing view stops the search, and
 * its resource name is reported in a NullPointerException. The holder only keeps the found views
 * and bindings as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtevex.rider.unacceptedOrder.presentation.view.TouchingRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class OrderScreenBinding {
   /**
    * Returned by getRoot; bind casts the passed view to this type.
    */
   public final TouchingRelativeLayout rootView;
   public final AppBarLayout appBar;
   public final FrameLayout contentFrame;
   public final FrameLayout bottomFrame;
   public final DeclineOrderBinding headerBinding;
   public final OrderFooterBinding footerBinding;
   public final Toolbar toolbar;
   public final SwipeRefreshLayout refreshLayout;
   public final UnacceptedOrderViewBinding statusBinding;

   public OrderScreenBinding(TouchingRelativeLayout rootView, AppBarLayout appBar, FrameLayout contentFrame, FrameLayout bottomFrame, DeclineOrderBinding headerBinding, OrderFooterBinding footerBinding, Toolbar toolbar, SwipeRefreshLayout refreshLayout, UnacceptedOrderViewBinding statusBinding) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.contentFrame = contentFrame;
      this.bottomFrame = bottomFrame;
      this.headerBinding = headerBinding;
      this.footerBinding = footerBinding;
      this.toolbar = toolbar;
      this.refreshLayout = refreshLayout;
      this.statusBinding = statusBinding;
   }

   public TouchingRelativeLayout getRoot() {
      return this.rootView;
   }

   public static OrderScreenBinding bind(View rootView) {
      // id always holds the ID of the lookup in progress, so after a failure it names the view
      // that was missing.
      int id = ResIdsRow.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
         id = ResIdsRow.contentFrame;
         FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (contentFrame != null) {
            id = ResIdsRow.bottomFrame;
            FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame != null) {
               id = ResIdsRow.header;
               // This View variable is reused for the root of each included layout: header, footer
               // and status.
               View headerBinding = ViewBindings.findChildViewById(rootView, id);
               if (headerBinding != null) {
                  // The header root is wrapped by DeclineOrderBinding before the footer is looked
                  // up.
                  DeclineOrderBinding header = DeclineOrderBinding.bind(headerBinding);
                  id = ResIdsRow.footer;
                  headerBinding = ViewBindings.findChildViewById(rootView, id);
                  if (headerBinding != null) {
                     OrderFooterBinding footer = OrderFooterBinding.bind(headerBinding);
                     id = ResIdsRow.toolbar;
                     Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                     if (toolbar != null) {
                        id = ResIdsRow.refreshLayout;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                           id = ResIdsRow.status;
                           headerBinding = ViewBindings.findChildViewById(rootView, id);
                           if (headerBinding != null) {
                              UnacceptedOrderViewBinding status = UnacceptedOrderViewBinding.bind(headerBinding);
                              // The cast throws ClassCastException if the root view is not a
                              // TouchingRelativeLayout.
                              return new OrderScreenBinding((TouchingRelativeLayout)rootView, appBar, contentFrame, bottomFrame, header, footer, toolbar, refreshLayout, status);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if the toolbar is absent, id still equals ResIdsRow.toolbar here, so the message
      // ends with that view's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
