/*
 * Binds a row with a title, a description and a connect button. It finds them in that order and
 * fails at once, naming the first view that is absent.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The new tips banner's row (item_new_tips_banner, which the payments list's banner shares). */
public final class ConnectButtonBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button btnConnect;

    private ConnectButtonBinding(LinearLayout rootView, TextView titleText, TextView descriptionText, Button btnConnect) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.btnConnect = btnConnect;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConnectButtonBinding bind(View rootView) {
        // id is reassigned before each lookup so that a failure names the view that was missing.
        // For example, if title and description are found but btn_connect is not, the message ends
        // with btn_connect's resource name.
        int id = R.id.title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
                id = R.id.btn_connect;
                Button btnConnect = ViewBindings.findChildViewById(rootView, id);
                if (btnConnect != null) {
                    // The root is cast without a check, so a root that is not a LinearLayout
                    // throws ClassCastException.
                    return new ConnectButtonBinding((LinearLayout) rootView, titleText, descriptionText, btnConnect);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
