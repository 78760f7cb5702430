/*
 * Binds an inflated event sheet to typed references to its four child views. bind looks each id up
 * under the given root. If any view is absent it throws, naming that id's resource; otherwise it
 * casts the found views, in id order, to the constructor's parameter types.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The view binding of an activeness event's sheet (layout fragment_level_detail): the arrow, the
 * name, the description and the points.
 */
public final class LevelDetailBinding {
    public final View root;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final TextView value;

    public LevelDetailBinding(View root, ImageView icon, TextView title, TextView description, TextView value) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.value = value;
    }

    public static LevelDetailBinding bind(View view) {
        // The order of these ids decides which found view goes into which field in the constructor
        // call below.
        int[] ids = {R.id.icon, R.id.title, R.id.description, R.id.value};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new LevelDetailBinding(view, (ImageView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3]);
    }
}
