/*
 * Holds typed references to a report row's root ConstraintLayout and its title, subtitle and value
 * TextViews. bind looks up the three children by ID in the order title, subtitle, value. It stops
 * at the first one that is missing and throws a NullPointerException naming that ID's resource.
 * Otherwise it uses the given view itself, cast to ConstraintLayout, as the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RiderReportItemBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    public RiderReportItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView titleView,
                                  @NonNull TextView subtitleView,
                                  @NonNull TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RiderReportItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. When a lookup fails, it still holds the ID that was
        // missing, for use in the error message.
        int id = Ids.title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = Ids.subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleView != null) {
                id = Ids.value;
                TextView valueView = (TextView) ViewBindings.findChildViewById(view, id);
                if (valueView != null) {
                    // The cast requires the view passed in to be the ConstraintLayout itself; any
                    // other type raises ClassCastException.
                    return new RiderReportItemBinding((ConstraintLayout) view, titleView, subtitleView, valueView);
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing subtitle leaves id
        // equal to Ids.subtitle, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
