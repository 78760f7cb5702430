/*
 * Holds the retry panel's root, its group view and the retry button, each found by id once in
 * bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.evtevex.rider.R;

/** Binds the confirmation's retry panel (layout_confirmation_retry). */
public final class ConfirmationRetryBinding {
    public final View rootView;
    public final View retryGroup;
    public final Button retryButton;

    private ConfirmationRetryBinding(View rootView, View retryGroup, Button retryButton) {
        this.rootView = rootView;
        this.retryGroup = retryGroup;
        this.retryButton = retryButton;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Neither lookup is checked, so a field is null when its view is absent.
     */
    public static ConfirmationRetryBinding bind(View view) {
        return new ConfirmationRetryBinding(view,
                ViewBindings.findChildViewById(view, R.id.retry_group),
                (Button) ViewBindings.findChildViewById(view, R.id.retry_button));
    }
}
