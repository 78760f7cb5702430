package unnamed;

import com.evtevex.rider.R;

/** An order's details screen and its cancelled order's row. */
public final class LayoutIds7 {
    public static final int reportsDetailsFragment = R.layout.report_details;
    public static final int x = R.layout.report_details_cancelled;
}
