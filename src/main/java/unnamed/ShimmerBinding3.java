/*
 * View binding for a shimmer placeholder layout. bind looks up three guidelines, four image views
 * and a content view under a ShimmerFrameLayout root, and the constructor stores them. Lookups run
 * in a fixed order, and the first missing view stops binding with a NullPointerException that
 * names its resource.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding3 {
    public final ShimmerFrameLayout contentView;
    public final Guideline endGuideline;
    public final ImageView fourthImage;
    public final Guideline middleGuideline;
    public final ShimmerFrameLayout rootView;
    public final Guideline startGuideline;
    public final ImageView thirdImage;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final View shimmerContent;

    /**
     * Stores the views as given, with no checks. The bind path is the one that guarantees every
     * view is non-null.
     */
    public ShimmerBinding3(ShimmerFrameLayout rootView, ShimmerFrameLayout contentView, Guideline startGuideline, Guideline middleGuideline, Guideline endGuideline, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, View shimmerContent) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.shimmerContent = shimmerContent;
    }

    public static ShimmerBinding3 bind(View rootView) {
        // Throws ClassCastException before any lookup if the root is not a ShimmerFrameLayout.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;
        // i always holds the id currently being looked up, so a failed lookup reports exactly that
        // id below.
        int i = ViewIds.startGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
        if (guideline != null) {
            i = ViewIds.middleGuideline;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, i);
            if (guideline2 != null) {
                i = ViewIds.endGuideline;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, i);
                if (guideline3 != null) {
                    i = ViewIds.firstImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = ViewIds.secondImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView2 != null) {
                            i = ViewIds.thirdImage;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (imageView3 != null) {
                                i = ViewIds.fourthImage;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (imageView4 != null) {
                                    i = ViewIds.shimmerContent;
                                    View contentView = ViewBindings.findChildViewById(rootView, i);
                                    if (contentView != null) {
                                        // The same root instance fills both rootView and
                                        // contentView.
                                        return new ShimmerBinding3(shimmerFrameLayout, shimmerFrameLayout, guideline, guideline2, guideline3, imageView, imageView2, imageView3, imageView4, contentView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if only the first image is missing, i
        // still holds ViewIds.firstImage and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
