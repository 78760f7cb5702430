package unnamed;

import com.evtevex.rider.R;

/** The payment history's row divider. */
public final class drawableIds {
    public static final int divider = R.drawable.report_info_divider;
}
