/*
 * View binding for a row layout: bind looks up eleven child views by id under the given root, in a
 * fixed order, and wraps them with the root in one immutable holder. The first missing view ends
 * the search and throws NullPointerException naming that id's resource, so a layout missing
 * several views reports only the earliest in lookup order. When all are found, the root itself is
 * cast to LinearLayoutCompat and becomes root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentBinding3 {
    /**
     * The view passed to bind, not a looked-up child.
     */
    public final LinearLayoutCompat root;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View firstView;
    public final View secondView;

    /**
     * Takes views already found; bind checks each id before calling this, direct callers get no
     * checks.
     */
    public ContentBinding3(LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3, View view, View view2) {
        this.root = linearLayoutCompat;
        this.firstContainer = constraintLayout;
        this.secondContainer = constraintLayout2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.firstView = view;
        this.secondView = view2;
    }

    /**
     * view must be the layout's root and a LinearLayoutCompat; any other type fails with
     * ClassCastException, and only after all eleven lookups succeed.
     */
    public static ContentBinding3 bind(View view) {
        // i always holds the id currently being looked up, so the exception after the chain names
        // exactly the one that came back null.
        int i = ResIdsRow.firstContainer;
        // Each cast assumes the id points to a view of the declared class; a mismatch throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ResIdsRow.secondContainer;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = ResIdsRow.firstImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ResIdsRow.secondImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = ResIdsRow.thirdImage;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = ResIdsRow.fourthImage;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView4 != null) {
                                i = ResIdsRow.firstText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = ResIdsRow.secondText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = ResIdsRow.thirdText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = ResIdsRow.firstView;
                                            // firstView and secondView are plain Views, so any
                                            // view type satisfies them.
                                            View view2 = ViewBindings.findChildViewById(view, i);
                                            if (view2 != null) {
                                                i = ResIdsRow.secondView;
                                                View view3 = ViewBindings.findChildViewById(view, i);
                                                if (view3 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views.
                                                    return new ContentBinding3((LinearLayoutCompat) view, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3, view2, view3);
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
        }
        // Reached only when some lookup returned null; for example, if thirdImage is absent, i is
        // ResIdsRow.thirdImage and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
