/*
 * Inflates or binds a dialog layout's four required views and throws at once if any is missing.
 * inflate attaches the layout directly to the given parent, and bind then searches that parent.
 * The binding's root is therefore the parent itself, not a separate layout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout bottom_dialog_with_label (a merge into the dialog view): the label, the title,
 * the message and the buttons' container.
 */
public final class BottomDialogWithLabelBinding {
    private final View rootView;
    public final TextView titleView;
    public final TextView footerView;
    public final TextView messageView;
    public final LinearLayout layout;

    private BottomDialogWithLabelBinding(View rootView, TextView titleView, TextView footerView,
            TextView messageView, LinearLayout layout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.messageView = messageView;
        this.layout = layout;
    }

    public View getRoot() {
        return rootView;
    }

    public static BottomDialogWithLabelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            // A merge layout needs a parent to attach to, so a null parent is rejected before
            // anything is inflated.
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, inflate adds the layout's views straight into
        // parent.
        inflater.inflate(R.layout.bottom_dialog_with_label, parent);
        return bind(parent);
    }

    public static BottomDialogWithLabelBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception below can name the first
        // missing view. The checks run title, footer, message, then layout.
        int id = R.id.titleView;
        TextView titleView = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.footerView;
            TextView footerView = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
            if (footerView != null) {
                id = R.id.messageView;
                TextView messageView = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
                if (messageView != null) {
                    id = R.id.layout;
                    LinearLayout layout = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                    if (layout != null) {
                        return new BottomDialogWithLabelBinding(rootView, titleView, footerView, messageView, layout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
