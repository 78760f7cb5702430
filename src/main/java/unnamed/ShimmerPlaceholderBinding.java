/*
 * View binding for a shimmer placeholder layout whose root is a ShimmerFrameLayout holding an
 * image and two line views. bind casts the root and looks up each child by id in order. It builds
 * the binding only if all three children exist, and rootView and shimmerLayout then refer to the
 * same object.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding
{
  public final ShimmerFrameLayout rootView;
  public final ShimmerFrameLayout shimmerLayout;
  public final ImageView image;
  public final View firstLine;
  public final View secondLine;
  
  public ShimmerPlaceholderBinding(ShimmerFrameLayout paramShimmerFrameLayout1, ShimmerFrameLayout paramShimmerFrameLayout2, ImageView paramImageView, View paramView1, View paramView2)
  {
    this.rootView = paramShimmerFrameLayout1;
    this.shimmerLayout = paramShimmerFrameLayout2;
    this.image = paramImageView;
    this.firstLine = paramView1;
    this.secondLine = paramView2;
  }
  
  public static ShimmerPlaceholderBinding bind(View paramView)
  {
    // A root that is not a ShimmerFrameLayout throws ClassCastException before any lookup.
    ShimmerFrameLayout localShimmerFrameLayout = (ShimmerFrameLayout)paramView;
    int i = ViewIds.shimmerImage;
    // A child that has this id but is not an ImageView throws ClassCastException rather than the
    // missing-view error.
    ImageView localImageView = (ImageView)ViewBindings.findChildViewById(paramView, i);
    if (localImageView != null)
    {
      i = ViewIds.shimmerFirstLine;
      View localView1 = ViewBindings.findChildViewById(paramView, i);
      if (localView1 != null)
      {
        i = ViewIds.shimmerSecondLine;
        View localView2 = ViewBindings.findChildViewById(paramView, i);
        if (localView2 != null) {
          // The root is passed twice, as both rootView and shimmerLayout.
          return new ShimmerPlaceholderBinding(localShimmerFrameLayout, localShimmerFrameLayout, localImageView, localView1, localView2);
        }
      }
    }
    // i holds the id of the first view that could not be found
    throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
  }
}
