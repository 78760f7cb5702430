/*
 * Binds a message row. bind looks up its three buttons and two text views in a fixed order and
 * returns them all in one binding, or throws naming the first one it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of item_message: a message's row with its title, short text and buttons.
 */
public final class ItemMessageBinding {
    public final LinearLayout rootView;

    public final Button dismissButton;

    public final Button linkButton;

    public final Button readButton;

    public final TextView textView;

    public final TextView titleView;

    public ItemMessageBinding(LinearLayout rootView, Button dismissButton, Button linkButton,
            Button readButton, TextView textView, TextView titleView) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.linkButton = linkButton;
        this.readButton = readButton;
        this.textView = textView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMessageBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed check it still holds that view's
        // id for the message below. The order is dismiss, link, read, text, then title.
        int id = R.id.dismiss_button;
        // The buttons use findViewById, which returns null when nothing under the root has the id.
        // A null stops the chain and falls through to the throw.
        Button dismissButton = rootView.findViewById(id);
        if (dismissButton != null) {
            id = R.id.link_button;
            Button linkButton = rootView.findViewById(id);
            if (linkButton != null) {
                id = R.id.read_button;
                Button readButton = rootView.findViewById(id);
                if (readButton != null) {
                    id = R.id.text_view;
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.title_view;
                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            // The root must be a LinearLayout. Any other class throws
                            // ClassCastException, but only after all five views have been found.
                            return new ItemMessageBinding((LinearLayout) rootView, dismissButton, linkButton,
                                    readButton, textView, titleView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
