/*
 * bind looks up the cancel button and three included panels by id and wraps each panel in its own
 * binding. It then passes everything to the private constructor. Each ViewBindings result goes
 * straight to its cast or nested bind as returned, with no check of its own.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.evtevex.rider.R;

/**
 * Binds the confirmation screen's layout (fragment_confirmation): the code entry, the retry and
 * the double-code panels (each an include) and the cancel button.
 */
public final class FragmentConfirmationBinding {
    public final View rootView;
    public final Button cancelButton;
    public final ConfirmationFieldsBinding confirmation;
    public final ConfirmationErrorBinding error;
    public final ConfirmationRetryBinding retry;

    private FragmentConfirmationBinding(View rootView, Button cancelButton, ConfirmationFieldsBinding confirmation,
            ConfirmationErrorBinding error, ConfirmationRetryBinding retry) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmation = confirmation;
        this.error = error;
        this.retry = retry;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentConfirmationBinding bind(View view) {
        // The root is stored as given, with no cast, so any View type is accepted. The Button cast
        // fails with ClassCastException when cancel_button is another view type.
        return new FragmentConfirmationBinding(view,
                (Button) ViewBindings.findChildViewById(view, R.id.cancel_button),
                ConfirmationFieldsBinding.bind(ViewBindings.findChildViewById(view, R.id.confirmation)),
                ConfirmationErrorBinding.bind(ViewBindings.findChildViewById(view, R.id.error)),
                ConfirmationRetryBinding.bind(ViewBindings.findChildViewById(view, R.id.retry)));
    }
}
