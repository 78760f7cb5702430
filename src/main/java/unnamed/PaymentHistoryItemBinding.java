/*
 * Wraps one inflated payment row: its root and four child views, so an adapter can fill them
 * without searching the layout again. bind looks each view up once, and the constructor only
 * stores what bind found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/payment_history_item.xml: a payment's time, icon, title and amount.
 */
public final class PaymentHistoryItemBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView ivOperationIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAmount;

    /**
     * Private, so instances come only from bind, which has already checked that each view is
     * present.
     */
    private PaymentHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTime,
            @NonNull ImageView ivOperationIcon, @NonNull TextView tvTitle, @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.ivOperationIcon = ivOperationIcon;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentHistoryItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, if a lookup fails, the exception below
        // names the view that was missing. The checks nest, so lookup stops at the first absent
        // view.
        int id = R.id.tvTime;
        TextView tvTime = rootView.findViewById(id);
        if (tvTime != null) {
            id = R.id.ivOperationIcon;
            ImageView ivOperationIcon = rootView.findViewById(id);
            if (ivOperationIcon != null) {
                id = R.id.tvTitle;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    id = R.id.tvAmount;
                    TextView tvAmount = rootView.findViewById(id);
                    if (tvAmount != null) {
                        // The root itself must be a ConstraintLayout; any other root type fails
                        // here with ClassCastException rather than with the missing-view error.
                        return new PaymentHistoryItemBinding((ConstraintLayout) rootView, tvTime,
                                ivOperationIcon, tvTitle, tvAmount);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without tvTitle gives
        // the message "Missing required view with ID: " followed by that id's resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
