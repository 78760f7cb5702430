/*
 * Binds an inflated level page to its title text and its events list. bind finds both under the
 * root and throws, naming the missing id, if either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view binding of an activeness level's page (layout fragment_level_details): its title and
 * its events.
 */
public final class LevelDetailsBinding {
    public final View root;
    public final TextView titleText;
    public final RecyclerView levelsList;

    public LevelDetailsBinding(View root, TextView titleText, RecyclerView levelsList) {
        this.root = root;
        this.titleText = titleText;
        this.levelsList = levelsList;
    }

    public static LevelDetailsBinding bind(View view) {
        int[] ids = {R.id.titleText, R.id.levelsList};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // views[0] and views[1] follow the id order above. A view of another type under one of
        // those ids fails the cast with ClassCastException.
        return new LevelDetailsBinding(view, (TextView) views[0], (RecyclerView) views[1]);
    }
}
