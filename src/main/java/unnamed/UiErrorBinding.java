/*
 * Holds the error stub's views. bind looks up the icon, message and action button under a given
 * root by id and keeps them with the root in public final fields, which callers read directly or
 * through getRoot. The constructor is private, so bind is the only way to get an instance.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtevex.rider.R;

/**
 * The view binding of layout/layout_error_view, which UiErrorView inflates into itself.
 */
public final class UiErrorBinding {
    public final View rootView;
    public final ImageView errorIcon;
    public final TextView errorMessage;
    public final Button actionButton;

    private UiErrorBinding(View rootView, ImageView errorIcon, TextView errorMessage, Button actionButton) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.actionButton = actionButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static UiErrorBinding bind(View rootView) {
        // Each field holds whatever ViewBindings.findChildViewById returns for its id.
        return new UiErrorBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.errorIcon),
                ViewBindings.findChildViewById(rootView, R.id.errorMessage),
                ViewBindings.findChildViewById(rootView, R.id.actionButton));
    }
}
