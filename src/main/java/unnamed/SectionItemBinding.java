/*
 * Holds the three child views of a checkable section row, found once by id when bind wraps the
 * row's root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A checkable section row (layout section_item): its check mark, title and route icon.
 */
public final class SectionItemBinding {
    public final View rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView routeIconView;

    /**
     * These lookups are not checked: findViewById returns null for an id the row lacks, and that
     * field then stays null.
     */
    private SectionItemBinding(View view) {
        this.rootView = view;
        this.iconView = view.findViewById(R.id.iconView);
        this.titleView = view.findViewById(R.id.titleView);
        this.routeIconView = view.findViewById(R.id.routeIconView);
    }

    public View getRoot() {
        return rootView;
    }

    public static SectionItemBinding bind(View view) {
        return new SectionItemBinding(view);
    }
}
