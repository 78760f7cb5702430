/*
 * Holds the take_bag layout's title, message and button, found by id among the root's children.
 * bind looks them up in that order and builds the binding only when all three exist, otherwise it
 * throws; getRoot returns the root it was bound to.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.evtevex.rider.R;

/** The take-photo dialog's bag prompt (layout/take_bag), bound inside the dialog's card. */
public final class TakeBagBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button button;

    private TakeBagBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView message, @NonNull Button button) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.button = button;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeBagBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was not found.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                id = R.id.button;
                Button button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    return new TakeBagBinding(rootView, title, message, button);
                }
            }
        }
        // The resource name of the missing id goes into the message; if the button is absent, for
        // example, the message ends with the button's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
