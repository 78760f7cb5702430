package unnamed;

import com.evtevex.rider.R;

/** The slot report screen's slot chip. */
public final class SlotLayoutIds {
    public static final int slotItem = R.layout.slot_chooser_item;
}
