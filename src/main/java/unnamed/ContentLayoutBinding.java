/*
 * Binds an inflated layout to typed references. bind looks up an image child and a text child
 * under the given root by id, casts the root to ConstraintLayout, and keeps all three in final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentLayoutBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public ContentLayoutBinding(ConstraintLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;

        this.imageView = imageView;

        this.textView = textView;
    }

    public static ContentLayoutBinding bind(View view) {

        int id = ViewIds.image;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {

            id = ViewIds.textView;

            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {

                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ContentLayoutBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        // Reached when either lookup returns null. id is reassigned just before each lookup, so it
        // still holds the id that failed and the message names the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
