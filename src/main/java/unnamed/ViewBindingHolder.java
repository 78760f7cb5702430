/*
 * View binding for a layout whose root is a LinearLayout with a TextView child under R.id.title.
 * bind casts the root and looks up the title child. If the child is missing, it throws a
 * NullPointerException that names the missing ID. The root view fills both the container and root
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewBindingHolder {
    public final LinearLayout container;
    public final LinearLayout root;
    public final TextView titleView;

    public ViewBindingHolder(LinearLayout container, LinearLayout root, TextView titleView) {
        this.container = container;
        this.root = root;
        this.titleView = titleView;
    }

    public static ViewBindingHolder bind(View rootView) {

        // The cast throws ClassCastException if the given view is not a LinearLayout.
        LinearLayout root = (LinearLayout) rootView;
        int id = R.id.title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            // getResourceName turns the numeric ID into its readable resource name for the error
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ViewBindingHolder(root, root, titleView);
        }
    }
}
