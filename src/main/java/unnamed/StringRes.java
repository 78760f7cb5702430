/*
 * Re-exposes string resource ids as static int constants under their own names, covering the
 * update notice, slot times, report-history texts, a default error and a link message.
 */
package unnamed;

/**
 * Strings of the app's messages.
 */
public final class StringRes {
    public static final int label_update_downloaded = R.string.label_update_downloaded;

    public static final int slotTimeRange = R.string.slot_time_range;

    public static final int slotTime = R.string.slot_time;

    public static final int errorMessage = R.string.reports_history_error;

    public static final int tryAgain = R.string.reports_history_try_again;

    public static final int ordersCountAndDate = R.string.reports_history_orders_and_date;

    public static final int dateOnly = R.string.reports_history_date;

    /**
     * Points to the same string resource as Strings.tryAgainMessage.
     */
    public static final int DEFAULT_ERROR = R.string.try_again_message;

    public static final int linkMessage = R.string.vk_id_link_message;
}
