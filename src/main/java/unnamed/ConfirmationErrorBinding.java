/*
 * Looks up the views of the confirmation's result panel once, by id, and keeps them as final
 * fields. Callers then reach the error group, both texts and the send button without searching
 * again.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtevex.rider.R;

/** Binds the confirmation's result panel (layout_confirmation_error): a text, a message, send. */
public final class ConfirmationErrorBinding {
    public final View rootView;
    public final View errorGroup;
    public final TextView errorText;
    public final TextView errorMessage;
    public final Button sendButton;

    private ConfirmationErrorBinding(View rootView, View errorGroup, TextView errorText, TextView errorMessage,
            Button sendButton) {
        this.rootView = rootView;
        this.errorGroup = errorGroup;
        this.errorText = errorText;
        this.errorMessage = errorMessage;
        this.sendButton = sendButton;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Nothing here checks the lookups, so a view the lookup does not find is stored as null rather
     * than stopping the bind. A view of another type fails with ClassCastException at its cast.
     */
    public static ConfirmationErrorBinding bind(View view) {
        return new ConfirmationErrorBinding(view,
                ViewBindings.findChildViewById(view, R.id.error_group),
                (TextView) ViewBindings.findChildViewById(view, R.id.error_text),
                (TextView) ViewBindings.findChildViewById(view, R.id.error_message),
                (Button) ViewBindings.findChildViewById(view, R.id.send_button));
    }
}
