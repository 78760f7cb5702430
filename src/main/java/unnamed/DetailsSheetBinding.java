/*
 * Gives typed access to a bonus or penalty bottom sheet's views. bind() takes the inflated root,
 * which becomes the container, and the constructor looks up the time, title, value and description
 * views and the appeal button under it by id. getRoot() returns that same container, so callers
 * can show the sheet from the binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_history_details_sheet.xml, a bonus's or penalty's sheet.
 */
public final class DetailsSheetBinding {
    @NonNull public final LinearLayout bottomSheetContainer;
    @NonNull public final TextView fullTimeView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView valueView;
    @NonNull public final TextView descriptionView;
    @NonNull public final Button btnAppeal;

    private DetailsSheetBinding(@NonNull LinearLayout root) {
        this.bottomSheetContainer = root;
        this.fullTimeView = root.findViewById(R.id.fullTimeView);
        this.titleView = root.findViewById(R.id.titleView);
        this.valueView = root.findViewById(R.id.valueView);
        this.descriptionView = root.findViewById(R.id.descriptionView);
        this.btnAppeal = root.findViewById(R.id.btnAppeal);
    }

    @NonNull
    public LinearLayout getRoot() {
        return bottomSheetContainer;
    }

    @NonNull
    public static DetailsSheetBinding bind(@NonNull View rootView) {
        // The root must be the layout's LinearLayout; any other view type fails this cast with a
        // ClassCastException before any lookup runs.
        return new DetailsSheetBinding((LinearLayout) rootView);
    }
}
