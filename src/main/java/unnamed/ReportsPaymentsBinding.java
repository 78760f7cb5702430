/*
 * Binds the payments layout by finding its toolbar, subtitle, help icon and list under the root
 * LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/reports_payments.xml, an order's payments.
 */
public final class ReportsPaymentsBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvSubtitle;
    @NonNull public final ImageView ivHelpIcon;
    @NonNull public final RecyclerView recycler;

    /**
     * Each field is filled by findViewById on the root when bind calls this constructor, and
     * findViewById returns null for any id the layout lacks.
     */
    private ReportsPaymentsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
        this.ivHelpIcon = rootView.findViewById(R.id.ivHelpIcon);
        this.recycler = rootView.findViewById(R.id.recycler);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportsPaymentsBinding bind(@NonNull View rootView) {
        // bind only casts the root, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new ReportsPaymentsBinding((LinearLayout) rootView);
    }
}
