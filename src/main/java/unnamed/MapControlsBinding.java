package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of res/layout/layout_map_controls.xml: the map's control column (no view of it is
 * read).
 */
public final class MapControlsBinding {
    private final LinearLayout rootView;

    private MapControlsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MapControlsBinding bind(View rootView) {
        return new MapControlsBinding((LinearLayout) rootView);
    }
}
