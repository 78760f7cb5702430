package unnamed;

import com.evtevex.rider.R;

/** The payment history's count of orders. */
public final class PluralsRes {
    public static final int secondResId = R.plurals.report_info_orders;
}
