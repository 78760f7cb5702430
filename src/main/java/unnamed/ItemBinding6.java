/*
 * Binds an item layout whose root is a ConstraintLayout to its four required child views, and
 * fails fast when any of them is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding6 {
    /**
     * rootView and layout are the same object, because bind passes the root for both.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout layout;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemBinding6(ConstraintLayout rootView, ConstraintLayout layout, ImageView primaryImage, ImageView secondaryImage, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.layout = layout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Looks up each child in a fixed order and stops at the first one that is missing; id always
     * holds the last id tried, so the error names that view. A view that is not a ConstraintLayout
     * makes the cast throw ClassCastException.
     */
    public static ItemBinding6 bind(View view) {
        ConstraintLayout root = (ConstraintLayout)view;
        int id = R.id.primaryImage;
        ImageView primaryImage = (ImageView)ViewBindings.findChildViewById(view, id);
        if (primaryImage != null) {
            id = R.id.secondaryImage;
            ImageView secondaryImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (secondaryImage != null) {
                id = R.id.title;
                TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    id = R.id.subtitle;
                    TextView subtitleView = (TextView)ViewBindings.findChildViewById(view, id);
                    if (subtitleView != null) {
                        return new ItemBinding6(root, root, primaryImage, secondaryImage, titleView, subtitleView);
                    }
                }
            }
        }

        // Example: if both images are found but the title is missing, id equals R.id.title and the
        // message names the title's resource.
        String resourceName = view.getResources().getResourceName(id);
        StringBuilder message = new StringBuilder(resourceName.length() + 18);
        message.append("Missing required view with ID: ");
        message.append(resourceName);
        // A missing view is reported by throwing NullPointerException rather than by returning
        // null.
        throw new NullPointerException(message.toString());
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
