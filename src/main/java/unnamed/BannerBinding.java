package unnamed;

import android.view.View;

/**
 * Binding of the layout included as ContentLayoutBinding2's banner. No file shows that layout's children, so it
 * holds the included root only.
 */
public final class BannerBinding {
    public final View rootView;

    private BannerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static BannerBinding bind(View rootView) {
        return new BannerBinding(rootView);
    }
}
