package unnamed;

import android.view.View;

/**
 * Binding of the layout included as ScreenBinding3's included_binding. No file shows that layout's children, so it
 * holds the included root only.
 */
public final class IncludedViewBinding {
    public final View rootView;

    private IncludedViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public static IncludedViewBinding bind(View rootView) {
        return new IncludedViewBinding(rootView);
    }
}
