/*
 * Binds a slot row. bind finds the time text and the ButtonActivated button under the root and
 * returns both with the root, or throws naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evtevex.rider.free_float_impl.presentation.view.ButtonActivated;

/**
 * A free float slot's row (item_slot, item_slot_last): its hours and the take/taken button.
 */
public final class ItemSlotBinding {
    private final LinearLayout rootView;
    public final TextView timeView;
    public final ButtonActivated activateButton;

    private ItemSlotBinding(LinearLayout rootView, TextView timeView, ButtonActivated activateButton) {
        this.rootView = rootView;
        this.timeView = timeView;
        this.activateButton = activateButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSlotBinding bind(View rootView) {
        int id;
        // id tracks the current lookup. If both views are absent the exception names timeView, and
        // activateButton is named only when the time view was found.
        id = R.id.timeView;
        TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (timeView != null) {
            id = R.id.activateButton;
            // The cast expects a ButtonActivated under this id. A view of another class throws
            // ClassCastException.
            ButtonActivated activateButton = (ButtonActivated) ViewBindings.findChildViewById(rootView, id);
            if (activateButton != null) {
                return new ItemSlotBinding((LinearLayout) rootView, timeView, activateButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
