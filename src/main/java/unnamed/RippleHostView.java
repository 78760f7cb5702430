package unnamed;

import android.content.Context;
import android.view.View;

/** The view a ripple is drawn on, one an indication at a time (IndicationRippleMap). */
public final class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }

    /** Lets go of the ripple drawn for the indication it served (ItemPoolLayout); none is kept here. */
    public void reset() {
    }
}
