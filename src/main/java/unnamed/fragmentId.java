package unnamed;

import com.evtevex.rider.R;

/** The payment history's screen and its two sheets. */
public final class fragmentId {
    public static final int reportsHistory = R.layout.reports_history;
    public static final int orderSheet = R.layout.report_history_order_sheet;
    public static final int detailsSheet = R.layout.report_history_details_sheet;
}
