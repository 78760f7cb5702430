/*
 * Wraps an inflated payments info sheet. It keeps its LinearLayout root as the container and finds
 * the title and text views by id once, at bind time.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/bottom_sheet_payments_info.xml, the batch order's explanation.
 */
public final class BottomSheetPaymentsInfoBinding {
    @NonNull public final LinearLayout bottomSheetContainer;
    @NonNull public final TextView tvInfoTitle;
    @NonNull public final TextView tvInfoText;

    private BottomSheetPaymentsInfoBinding(@NonNull LinearLayout root) {
        this.bottomSheetContainer = root;
        // A layout without these ids leaves the fields null, despite @NonNull.
        this.tvInfoTitle = root.findViewById(R.id.tvInfoTitle);
        this.tvInfoText = root.findViewById(R.id.tvInfoText);
    }

    @NonNull
    public LinearLayout getRoot() {
        return bottomSheetContainer;
    }

    @NonNull
    public static BottomSheetPaymentsInfoBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException when the root is not a LinearLayout.
        return new BottomSheetPaymentsInfoBinding((LinearLayout) rootView);
    }
}
