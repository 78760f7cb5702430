/*
 * Holds a penalty row's root and its title and value views. bind hands the root to the
 * constructor, which does the lookups itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/payment_item_penalty.xml, a row of an order's payments.
 */
public final class PenaltyItemBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView valueView;

    private PenaltyItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.titleView);
        this.valueView = rootView.findViewById(R.id.valueView);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PenaltyItemBinding bind(@NonNull View rootView) {
        // The cast requires the row's root to be a LinearLayout; any other type throws
        // ClassCastException before any child view is looked up.
        return new PenaltyItemBinding((LinearLayout) rootView);
    }
}
