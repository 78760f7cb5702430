package unnamed;

import com.evtevex.rider.R;

/**
 * Layouts of the tips main screen.
 */
public final class TipsMainLayouts {
    public static final int fragment_tips_main = R.layout.fragment_tips_main;
}
