package unnamed;

import com.evtevex.rider.R;

/** The report details screen's slot chip (SlotAdapter's row), the slot report screen's chip. */
public final class LayoutId {
    public static final int item_slot = R.layout.slot_chooser_item;
}
