/*
 * Binds an inflated event row to its title and points text views, which are found by id under the
 * row.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view binding of an activeness level's event row (layout level_item): its name and points.
 */
public final class LevelItemBinding {
    public final LinearLayout levelItemView;
    public final TextView titleView;
    public final TextView pointsView;

    public LevelItemBinding(LinearLayout levelItemView, TextView titleView, TextView pointsView) {
        this.levelItemView = levelItemView;
        this.titleView = titleView;
        this.pointsView = pointsView;
    }

    public static LevelItemBinding bind(View view) {
        int[] ids = {R.id.titleView, R.id.pointsView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The message uses the resource name, in the form package:id/name, so the layout
            // lacking the view can be identified.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is the row's LinearLayout, so it is cast directly. A root of another
        // type fails here with ClassCastException, after both children were found.
        return new LevelItemBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1]);
    }
}
