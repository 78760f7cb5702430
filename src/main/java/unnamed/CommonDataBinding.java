package unnamed;

import android.view.View;

/**
 * The data container a card binds (CardBinding): its root view.
 */
public final class CommonDataBinding {
    public final View rootView;

    public CommonDataBinding(View rootView) {
        this.rootView = rootView;
    }

    public static CommonDataBinding bind(View rootView) {
        return new CommonDataBinding(rootView);
    }
}
