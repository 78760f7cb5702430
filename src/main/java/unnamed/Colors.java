package unnamed;

import com.evtevex.rider.R;

/** The filter chips' text colour. */
public final class Colors {
    public static final int selector_chip_view = R.color.chooser_default_text;
    /** UiChooserView's text colour. */
    public static final int chooser_text = R.color.chooser_default_text;
    public static final int chooser_text_checked = R.color.chooser_checked_text;
}
