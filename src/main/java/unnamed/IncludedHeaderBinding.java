package unnamed;

import android.view.View;

/**
 * The view binding of layout/tips_card_list_header, the tips card list's loading skeleton.
 */
public final class IncludedHeaderBinding {
    public final View rootView;

    private IncludedHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static IncludedHeaderBinding bind(View rootView) {
        return new IncludedHeaderBinding(rootView);
    }
}
