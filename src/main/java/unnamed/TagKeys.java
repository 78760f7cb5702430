package unnamed;

import com.evtevex.rider.R;

/**
 * The view tag keys ViewTagUtils uses.
 */
public final class TagKeys {
    public static final int viewTag = R.id.view_tag;
}
