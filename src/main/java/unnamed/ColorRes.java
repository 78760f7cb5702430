package unnamed;

import com.evtevex.rider.R;

/** The slot chips' text colours. */
public final class ColorRes {
    public static final int checkedText = R.color.chooser_checked_text;
    public static final int defaultText = R.color.chooser_default_text;
    /** The onboarding screen's rows: to do, and waiting. */
    public static final int textPrimary = R.color.text_primary;
    public static final int textSecondary = R.color.text_secondary;
}
