/*
 * Holds a payment sheet's container and its title and value text views, which bind finds under the
 * given root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/bottom_sheet_payment_info.xml, a slot's minimal payment sheet.
 */
public final class PaymentInfoSheetBinding {
    @NonNull public final LinearLayout bottomSheetContainer;
    @NonNull public final TextView titleView;
    @NonNull public final TextView valueView;

    private PaymentInfoSheetBinding(@NonNull LinearLayout bottomSheetContainer, @NonNull TextView titleView, @NonNull TextView valueView) {
        this.bottomSheetContainer = bottomSheetContainer;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return bottomSheetContainer;
    }

    @NonNull
    public static PaymentInfoSheetBinding bind(@NonNull View rootView) {
        // The root serves as both bottomSheetContainer and getRoot, so it must be a LinearLayout.
        // The two text views are stored exactly as findViewById returns them, with no missing-view
        // check.
        return new PaymentInfoSheetBinding((LinearLayout) rootView, rootView.findViewById(R.id.titleView),
                rootView.findViewById(R.id.valueView));
    }
}
