package unnamed;

import com.evtevex.rider.R;

/** The filter chips' text colour. */
public final class Colors {
    public static final int selector_chip_view = R.color.chooser_default_text;
}
