/*
 * Binds a row layout's child views into typed final fields. bind casts the given view to
 * ConstraintLayout as the root, then looks up five children by id in a fixed order. If any child
 * is not found, it throws NullPointerException naming the id that failed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLayoutBinding2 {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ImageView icon;
    public final LinearLayoutCompat container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ItemLayoutBinding2(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView icon, LinearLayoutCompat container, TextView titleText, TextView subtitleText, TextView valueText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static ItemLayoutBinding2 bind(View view) {
        // The passed view is itself the root. A view of any other type fails here with
        // ClassCastException, before any lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) view;

        // id is reassigned before each lookup. When a lookup returns null, control falls through
        // to the error below with id still holding the missing view's id.
        int id = ResIdsRow.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = ResIdsRow.container;
            LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = ResIdsRow.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ResIdsRow.subtitleText;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = ResIdsRow.valueText;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (valueText != null) {
                            // Reached only when all five lookups succeed. The root is passed as
                            // both rootView and contentLayout.
                            return new ItemLayoutBinding2(contentLayout, contentLayout, icon, container, titleText, subtitleText, valueText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
