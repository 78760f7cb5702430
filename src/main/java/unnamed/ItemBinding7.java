/*
 * Binds a name-and-version row. bind finds its two text views under the given root and returns
 * them with the root, or throws with the resource name of whichever view is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout item_name_version: the courier's name and the app's version.
 */
public final class ItemBinding7 {
    public final LinearLayout rootView;
    public final TextView tvCount;
    public final TextView tvName;

    private ItemBinding7(LinearLayout rootView, TextView tvCount, TextView tvName) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBinding7 bind(View rootView) {
        // id is set before each lookup, so the exception below names the view that failed. tvCount
        // is checked first, so it is the one named when both are absent.
        int id = R.id.tvCount;
        TextView tvCount = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
        if (tvCount != null) {
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
            if (tvName != null) {
                // The root itself is cast to LinearLayout, so a root of any other class throws
                // ClassCastException here.
                return new ItemBinding7((LinearLayout) rootView, tvCount, tvName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
