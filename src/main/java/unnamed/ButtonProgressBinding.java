/*
 * Holds a UiProgressButton root with its label and progress bar children. bind looks the two
 * children up by ID, label first, and returns the binding only when both exist; otherwise it
 * throws naming the first missing ID.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtevex.rider.ui.button.UiProgressButton;

public final class ButtonProgressBinding {
    public final UiProgressButton rootView;

    public final TextView label;

    public final ProgressBar progressBar;

    public ButtonProgressBinding(UiProgressButton rootView, TextView label,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.label = label;
        this.progressBar = progressBar;
    }

    public UiProgressButton getRoot() {
        return rootView;
    }

    public static ButtonProgressBinding bind(View rootView) {
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // A root of any other view type fails here with ClassCastException.
                return new ButtonProgressBinding((UiProgressButton) rootView, label, progressBar);
            }
        }
        // id holds the ID of the lookup that failed; for example, a found label with no progress
        // bar reports R.id.progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
