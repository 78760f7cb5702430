package unnamed;

/**
 * Strings of the app's messages.
 */
public final class StringRes {
    public static final int label_update_downloaded = R.string.label_update_downloaded;

    public static final int slotTimeRange = R.string.slot_time_range;

    public static final int slotTime = R.string.slot_time;
}
