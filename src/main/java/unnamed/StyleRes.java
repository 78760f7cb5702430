package unnamed;

import com.evtevex.rider.R;

/** The slot chips' text style. */
public final class StyleRes {
    public static final int chooserTextAppearance = R.style.ChooserTextAppearance;
    public static final int ai_body = R.style.ChooserTextAppearance;
}
