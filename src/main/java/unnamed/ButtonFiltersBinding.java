/*
 * Binds the title and the selection mark of the filters button's layout. bind requires both views
 * and is the only way to build the binding, since the constructor is private.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The filters button's views (button_filters, merged into ButtonFilters): its title and the mark shown while filters are set.
 */
public final class ButtonFiltersBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final View vSelected;

    private ButtonFiltersBinding(View rootView, TextView tvTitle, View vSelected) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.vSelected = vSelected;
    }

    public View getRoot() {
        return rootView;
    }

    public static ButtonFiltersBinding bind(View rootView) {
        // id is set before each lookup and checked after it, so the exception names the first view
        // that is missing. With tvTitle present and vSelected absent, id holds R.id.vSelected when
        // the throw is reached.
        int id;
        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            id = R.id.vSelected;
            View vSelected = ViewBindings.findChildViewById(rootView, id);
            if (vSelected != null) {
                return new ButtonFiltersBinding(rootView, tvTitle, vSelected);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
