package unnamed;

/**
 * Strings of the unaccepted order card.
 */
public final class OrderStrings {
    public static final int confirmSubtitle = R.string.unaccepted_order_confirm_subtitle;
    public static final int bonusAmountFormat = R.string.unaccepted_order_bonus_amount;
    public static final int confirmTimerDone = R.string.unaccepted_order_timer_done;
    public static final int confirmTimerFormat = R.string.unaccepted_order_timer;
    public static final int dateRangeFormat = R.string.unaccepted_order_date_range;
    public static final int moneyAmountFormat = R.string.unaccepted_order_money_amount;
    public static final int moneyAmountFormatAlt = R.string.unaccepted_order_money_amount_percent;
    public static final int achievedAmountFormat = R.string.unaccepted_order_achieved_amount;
    public static final int nearestTargetFormat = R.string.unaccepted_order_nearest_target;
    public static final int extraFormat = R.string.unaccepted_order_extra;
    public static final int orderWeightFormat = R.string.unaccepted_order_weight;
    public static final int chooserTitle = R.string.unaccepted_order_chooser_title;
    public static final int navigationUnavailable = R.string.unaccepted_order_navigation_unavailable;
}
