/*
 * Wraps an inflated report_info layout: bind() casts the given root and looks up the toolbar and
 * both recyclers once, so callers reuse these fields instead of searching the views again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_info.xml, the report details screen (ReportInfoFragment, which
 * names it ReportInfoBinding, the name the slot report screen's binding holds).
 */
public final class ReportDetailsBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final RecyclerView slotRecycler;
    @NonNull public final RecyclerView reportRecycler;

    private ReportDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the root's subtree and returns the first view with that id.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.slotRecycler = rootView.findViewById(R.id.slotRecycler);
        this.reportRecycler = rootView.findViewById(R.id.reportRecycler);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDetailsBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root view is not a LinearLayout.
        return new ReportDetailsBinding((LinearLayout) rootView);
    }
}
