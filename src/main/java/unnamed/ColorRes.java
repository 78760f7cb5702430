package unnamed;

import com.evtevex.rider.R;

/** The slot chips' text colours. */
public final class ColorRes {
    public static final int checkedText = R.color.chooser_checked_text;
    public static final int defaultText = R.color.chooser_default_text;
}
