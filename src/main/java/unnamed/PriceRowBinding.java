/*
 * Inflates the price row layout and finds its two text views in the constructor; inflate is the
 * only way to make one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_details_price.xml, a row of an order's details.
 */
public final class PriceRowBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView primaryValue;
    @NonNull public final TextView secondaryValue;

    private PriceRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.primaryValue = rootView.findViewById(R.id.primaryValue);
        this.secondaryValue = rootView.findViewById(R.id.secondaryValue);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from the XML are dropped; the caller
        // attaches the returned root itself.
        return new PriceRowBinding((LinearLayout) inflater.inflate(R.layout.report_details_price, null, false));
    }
}
