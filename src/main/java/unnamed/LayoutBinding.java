package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

final public class LayoutBinding {
    public final RelativeLayout container;
    public final RelativeLayout rootView;
    public final AppCompatTextView titleView;

    public LayoutBinding(RelativeLayout rootView, AppCompatTextView titleView, RelativeLayout container) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.container = container;
    }

    public static LayoutBinding bind(View rootView) {
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.title);
        if (titleView == null) {
            String missingId = rootView.getResources().getResourceName(ViewIds.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout container = (RelativeLayout) rootView;
        return new LayoutBinding(container, titleView, container);
    }
}
