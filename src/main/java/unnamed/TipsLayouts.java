package unnamed;

import com.evtevex.rider.R;

/**
 * Layouts of the payments list's rows.
 */
public final class TipsLayouts {
    public static final int item_tips_section = R.layout.item_tips_section;
    /** The order list's offer to connect the tips card. */
    public static final int layoutResId = R.layout.item_order_list_tips;
}
