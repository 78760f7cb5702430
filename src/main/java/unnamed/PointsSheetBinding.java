/*
 * Looks up the points sheet's four child views once and keeps them as fields, so callers skip
 * repeated lookups. bind needs every view present and the root to be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.editText.UiSearchEditText;

/**
 * View binding of res/layout/layout_points_sheet.xml, the map's sheet with the points' search and
 * list.
 */
public final class PointsSheetBinding {
    private final LinearLayout rootView;
    public final UiSearchEditText searchView;
    public final FrameLayout listContainer;
    public final RecyclerView listView;
    public final TextView emptyView;

    private PointsSheetBinding(LinearLayout rootView, UiSearchEditText searchView, FrameLayout listContainer, RecyclerView listView, TextView emptyView) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.listContainer = listContainer;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PointsSheetBinding bind(View rootView) {
        // The order here fixes the indices the constructor call reads: 0 search, 1 list container,
        // 2 list, 3 empty text.
        int[] ids = {R.id.searchView, R.id.listContainer, R.id.listView, R.id.emptyView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first id absent under the root throws with its resource name; later ids are not
            // checked.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A view of another type in the layout throws ClassCastException here.
        return new PointsSheetBinding((LinearLayout) rootView, (UiSearchEditText) views[0], (FrameLayout) views[1], (RecyclerView) views[2], (TextView) views[3]);
    }
}
