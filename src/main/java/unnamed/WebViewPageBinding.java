package unnamed;

import android.view.View;

import com.evtevex.rider.webview.StaticPageView;

/**
 * The view binding of layout/static_page as the tips card page binds it: the page view is the root.
 */
public final class WebViewPageBinding {
    public final StaticPageView rootView;

    private WebViewPageBinding(StaticPageView rootView) {
        this.rootView = rootView;
    }

    public StaticPageView getRoot() {
        return rootView;
    }

    public static WebViewPageBinding bind(View rootView) {
        return new WebViewPageBinding((StaticPageView) rootView);
    }
}
