package unnamed;

import android.view.View;

/**
 * Binding of the layout included as ScreenBinding5's footer. No file shows that layout's children, so it
 * holds the included root only.
 */
public final class FooterBinding {
    public final View rootView;

    private FooterBinding(View rootView) {
        this.rootView = rootView;
    }

    public static FooterBinding bind(View rootView) {
        return new FooterBinding(rootView);
    }
}
