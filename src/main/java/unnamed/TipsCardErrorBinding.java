package unnamed;

import android.view.View;

/**
 * The view binding of layout/tips_card_error, a row the screen only shows and listens to.
 */
public final class TipsCardErrorBinding {
    public final View rootView;

    private TipsCardErrorBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static TipsCardErrorBinding bind(View rootView) {
        return new TipsCardErrorBinding(rootView);
    }
}
