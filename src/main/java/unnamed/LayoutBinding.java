/*
 * View binding for a RelativeLayout root. bind looks up the required title text view and
 * self-employed container by id and throws if either is missing. It returns a holder whose
 * rootView and container are the same root view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

final public class LayoutBinding {
    public final RelativeLayout container;
    public final RelativeLayout rootView;
    public final AppCompatTextView titleView;
    public final View selfEmployedContainer;

    public LayoutBinding(RelativeLayout rootView, AppCompatTextView titleView, RelativeLayout container, View selfEmployedContainer) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.container = container;
        this.selfEmployedContainer = selfEmployedContainer;
    }

    public static LayoutBinding bind(View rootView) {
        // The cast expects the view under ViewIds.title to be an AppCompatTextView, and any other
        // type throws ClassCastException.
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.title);
        if (titleView == null) {
            // The message uses the resource name instead of the numeric id, so the missing view
            // can be found in the layout.
            String missingId = rootView.getResources().getResourceName(ViewIds.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View selfEmployedContainer = ViewBindings.findChildViewById(rootView, R.id.selfEmployedContainer);
        if (selfEmployedContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.selfEmployedContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must itself be a RelativeLayout, and it is passed for both the rootView and
        // container slots.
        RelativeLayout container = (RelativeLayout) rootView;
        return new LayoutBinding(container, titleView, container, selfEmployedContainer);
    }
}
