/*
 * Binds a list item layout whose root is a LinearLayout to its content layout, icon and two text
 * views. bind finds each child by id in order and builds the holder, or throws
 * NullPointerException naming the first missing view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding3 {

    public final LinearLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public ItemBinding3(LinearLayout rootView, ConstraintLayout contentLayout, ImageView icon, TextView titleText, TextView subtitleText) {
        super();
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * id is reassigned before each lookup, so after a failed check it names the view that was
     * missing. Example: if content_layout and icon are found but title_text is not, the error
     * reports title_text and subtitle_text is never searched.
     */
    public static ItemBinding3 bind(View rootView) {
        int id = R.id.content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.title_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.subtitle_text;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The root is cast to LinearLayout only after all four children are found.
                        // A root of another type throws ClassCastException.
                        return new ItemBinding3((LinearLayout) rootView, contentLayout, icon, titleText, subtitleText);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
