/*
 * Holds the views of the confirmation's code entry: the input and message groups, the title,
 * subtitle and message texts, the Material text field layout with its edit text, and the confirm
 * button. bind finds each one by id under the given root in a single pass, and the fields never
 * change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtevex.rider.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binds the confirmation's code entry (layout_confirmation_fields). */
public final class ConfirmationFieldsBinding {
    public final View rootView;
    public final View inputGroup;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View messageGroup;
    public final TextView messageText;
    public final TextInputLayout codeLayout;
    public final TextInputEditText codeInput;
    public final Button confirmButton;

    /**
     * Private, so instances come only from bind, which passes the views in the order the fields
     * are declared.
     */
    private ConfirmationFieldsBinding(View rootView, View inputGroup, TextView titleText, TextView subtitleText,
            View messageGroup, TextView messageText, TextInputLayout codeLayout, TextInputEditText codeInput,
            Button confirmButton) {
        this.rootView = rootView;
        this.inputGroup = inputGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageGroup = messageGroup;
        this.messageText = messageText;
        this.codeLayout = codeLayout;
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike ConnectButtonBinding.bind, no lookup is checked for null, so a missing view becomes a
     * null field. A view of another type fails with ClassCastException at its cast, for example if
     * code_input is not a TextInputEditText.
     */
    public static ConfirmationFieldsBinding bind(View view) {
        return new ConfirmationFieldsBinding(view,
                ViewBindings.findChildViewById(view, R.id.input_group),
                (TextView) ViewBindings.findChildViewById(view, R.id.title_text),
                (TextView) ViewBindings.findChildViewById(view, R.id.subtitle_text),
                ViewBindings.findChildViewById(view, R.id.message_group),
                (TextView) ViewBindings.findChildViewById(view, R.id.message_text),
                (TextInputLayout) ViewBindings.findChildViewById(view, R.id.code_layout),
                (TextInputEditText) ViewBindings.findChildViewById(view, R.id.code_input),
                (Button) ViewBindings.findChildViewById(view, R.id.confirm_button));
    }
}
