package unnamed;

import com.evtevex.rider.R;

/** The loading header of an order's details. */
public final class ResIdsRow {
    public static final int container = R.id.container;
    public static final int flow = R.id.flow;
    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
}
