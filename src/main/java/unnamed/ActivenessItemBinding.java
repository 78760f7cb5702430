/*
 * Holds typed references to one list row's icon, title and subtitle views, which bind finds inside
 * a ConstraintLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivenessItemBinding {
    public final ImageView icon;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;


    public ActivenessItemBinding(ConstraintLayout root, ImageView icon, TextView title, TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Looks the children up in the order icon, title, subtitle and stops at the first one that is
     * absent. id always holds the last id tried, so the exception names exactly the missing view.
     * The root itself must be a ConstraintLayout or the cast fails.
     */
    public static ActivenessItemBinding bind(View view) {
        int id = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = R.id.titleTextView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = R.id.subtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    return new ActivenessItemBinding((ConstraintLayout) view, iconView, titleView, subtitleView);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
