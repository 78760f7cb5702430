package unnamed;

import android.view.View;

/**
 * The view binding of layout/tips_history_row, a row the screen only shows and listens to.
 */
public final class TipsHistoryRowBinding {
    public final View rootView;

    private TipsHistoryRowBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static TipsHistoryRowBinding bind(View rootView) {
        return new TipsHistoryRowBinding(rootView);
    }
}
