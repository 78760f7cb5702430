package unnamed;

import com.evtevex.rider.R;

/** The payment history's dates (day and year within each month's entry). */
public final class StringArrayIds {
    public static final int monthNames = R.array.report_info_date_formats;
}
