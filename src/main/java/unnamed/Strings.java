/*
 * Re-exposes string resource ids as static int constants. Each field holds an R.string id; nothing
 * here loads or formats the strings.
 */
package unnamed;

/**
 * Strings of the order, report, incentive and activeness rows and screens.
 */
public final class Strings {
    public static final int screen_current_shift_amount_description = R.string.screen_current_shift_amount_description;
    public static final int current_shift_text_tips = R.string.current_shift_text_tips;
    /**
     * Same resource id as StringRes.DEFAULT_ERROR.
     */
    public static final int tryAgainMessage = R.string.try_again_message;
    /**
     * Order status texts follow: delivered, cancelled, not accepted, and a fallback for an unknown
     * status.
     */
    public static final int statusDelivered = R.string.status_delivered;
    public static final int statusCancelled = R.string.status_cancelled;
    public static final int statusNotAccepted = R.string.status_not_accepted;
    public static final int statusUnknown = R.string.status_unknown;
    /**
     * Named toastMessage, but it points to the code-cancelled message string.
     */
    public static final int toastMessage = R.string.code_cancelled_message;
    /**
     * Eight ids follow, one for each activeness level from 1 through 8.
     */
    public static final int activeness_level_1 = R.string.activeness_level_1;
    public static final int activeness_level_2 = R.string.activeness_level_2;
    public static final int activeness_level_3 = R.string.activeness_level_3;
    public static final int activeness_level_4 = R.string.activeness_level_4;
    public static final int activeness_level_5 = R.string.activeness_level_5;
    public static final int activeness_level_6 = R.string.activeness_level_6;
    public static final int activeness_level_7 = R.string.activeness_level_7;
    public static final int activeness_level_8 = R.string.activeness_level_8;
    /**
     * Several of the ids from here on are formats and templates; the arguments they take are
     * defined in the string resources themselves.
     */
    public static final int etaFormat = R.string.eta_format;
    public static final int infoFormat = R.string.info_format;
    public static final int incentivePeriod = R.string.incentive_period;
    public static final int incentiveAmountRub = R.string.incentive_amount_rub;
    public static final int noticeText = R.string.order_notice_text;
    public static final int defaultText = R.string.order_default_text;
    public static final int preorderTime = R.string.preorder_time;
    public static final int income = R.string.income;
    public static final int starting_point_template = R.string.starting_point_template;
    public static final int district_template = R.string.district_template;
}
