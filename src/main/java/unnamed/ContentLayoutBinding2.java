/*
 * Binds a layout whose root is a ConstraintLayout to typed handles. The bind method looks up five
 * required children by id. It wraps the header, toolbar, footer and banner in their own bindings
 * and keeps the status view as a plain View. The root view is stored twice, as rootLayout and as
 * contentLayout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentLayoutBinding2 {
  public final HeaderBinding headerBinding;

  public final BannerBinding bannerBinding;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final ToolbarBinding toolbarBinding;

  public final ShiftStatusBinding footerBinding;

  public final View statusView;

  public ContentLayoutBinding2(final ConstraintLayout rootLayout,
      final ConstraintLayout contentLayout, final HeaderBinding headerBinding,
      final ToolbarBinding toolbarBinding,
      final ShiftStatusBinding footerBinding,
      final BannerBinding bannerBinding, final View statusView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.toolbarBinding = toolbarBinding;
    this.footerBinding = footerBinding;
    this.bannerBinding = bannerBinding;
    this.statusView = statusView;
  }

  public static ContentLayoutBinding2 bind(View rootView) {
    int viewId;
    // The cast throws ClassCastException if the root is not a ConstraintLayout, before any child
    // is looked up.
    final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // viewId always holds the id looked up last. When a lookup returns null, the error below names
    // that view, and the lookups after the first missing view are never made.
    viewId = R.id.header;
    View headerBindingView = ViewBindings.findChildViewById(rootView, viewId);
    if (headerBindingView != null) {
      final HeaderBinding headerBindingBinding = HeaderBinding.bind(headerBindingView);
      viewId = R.id.toolbar;
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarBindingView != null) {
        final ToolbarBinding toolbarBindingBinding = ToolbarBinding.bind(toolbarBindingView);
        viewId = R.id.footer;
        View footerBindingView = ViewBindings.findChildViewById(rootView, viewId);
        if (footerBindingView != null) {
          final ShiftStatusBinding footerBindingBinding = ShiftStatusBinding.bind(footerBindingView);
          viewId = R.id.banner;
          View bannerBindingView = ViewBindings.findChildViewById(rootView, viewId);
          if (bannerBindingView != null) {
            final BannerBinding bannerBindingBinding = BannerBinding.bind(bannerBindingView);
            viewId = R.id.status_view;
            View statusViewView = ViewBindings.findChildViewById(rootView, viewId);
            if (statusViewView != null) {
              return new ContentLayoutBinding2(rootLayout, rootLayout, headerBindingBinding, toolbarBindingBinding, footerBindingBinding, bannerBindingBinding, statusViewView);
            }
          }
        }
      }
    }
    // For example, if the header and toolbar are found but there is no footer, viewId is
    // R.id.footer and the message carries the footer's resource name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
