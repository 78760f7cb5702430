/*
 * Wraps an inflated payment details sheet whose root is a LinearLayout. It keeps that root as the
 * container and looks up its text views and appeal button by id once, at bind time.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/bottom_sheet_payment_details.xml, a bonus's or penalty's sheet.
 */
public final class BottomSheetPaymentDetailsBinding {
    @NonNull public final LinearLayout bottomSheetContainer;
    @NonNull public final TextView tvCategory;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvValue;
    @NonNull public final TextView tvDescription;
    @NonNull public final Button btnAppeal;

    private BottomSheetPaymentDetailsBinding(@NonNull LinearLayout root) {
        // The container field and getRoot give back the same root view.
        this.bottomSheetContainer = root;
        // Each lookup searches under the root; a missing id leaves that field null despite
        // @NonNull.
        this.tvCategory = root.findViewById(R.id.tvCategory);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvValue = root.findViewById(R.id.tvValue);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.btnAppeal = root.findViewById(R.id.btnAppeal);
    }

    @NonNull
    public LinearLayout getRoot() {
        return bottomSheetContainer;
    }

    @NonNull
    public static BottomSheetPaymentDetailsBinding bind(@NonNull View rootView) {
        // rootView must be the sheet's LinearLayout root; any other view type makes the cast
        // throw.
        return new BottomSheetPaymentDetailsBinding((LinearLayout) rootView);
    }
}
