/*
 * Binds the single text view of the slot button's layout. bind takes a root of any View type and
 * either returns the binding or throws a NullPointerException naming the tvText resource when that
 * view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The slot button's label (button_activated, merged into ButtonActivated).
 */
public final class ButtonActivatedBinding {
    private final View rootView;
    public final TextView tvText;

    private ButtonActivatedBinding(View rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    public View getRoot() {
        return rootView;
    }

    public static ButtonActivatedBinding bind(View rootView) {
        int id;
        id = R.id.tvText;
        // The cast throws a ClassCastException if the view found under tvText is not a TextView.
        TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvText != null) {
            return new ButtonActivatedBinding(rootView, tvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
