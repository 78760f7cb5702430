/*
 * Binds a layout whose root is the view itself: bind checks the root's type and id, then stores
 * the same view as both the root and the named view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;
import com.evtevex.rider.ui.view.UiYandexView;

/**
 * View binding of res/layout/fragment_yandex.xml, the farewell screen: one UiYandexView.
 */
public final class YandexBinding {
    @NonNull
    private final UiYandexView rootView;
    @NonNull
    public final UiYandexView yandexView;

    private YandexBinding(@NonNull UiYandexView rootView, @NonNull UiYandexView yandexView) {
        this.rootView = rootView;
        this.yandexView = yandexView;
    }

    @NonNull
    public UiYandexView getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException when the view is not the layout's UiYandexView.
     */
    @NonNull
    public static YandexBinding bind(@NonNull View rootView) {
        // A different view class and a different id give the same exception; its message carries
        // the resource name of R.id.yandex_view.
        if (!(rootView instanceof UiYandexView) || rootView.getId() != R.id.yandex_view) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.yandex_view)));
        }
        UiYandexView yandexView = (UiYandexView) rootView;
        return new YandexBinding(yandexView, yandexView);
    }
}
