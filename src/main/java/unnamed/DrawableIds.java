/*
 * Names drawable resources for callers: the first two as fixed literal ints, the rest taken from
 * R.drawable. Field names differ from the resources they point at, e.g. successIcon refers to
 * ic_problem_sent and divider to activeness_history_divider.
 */
package unnamed;

public final class DrawableIds {
    public static final int iconPrimary = 2131231716;
    public static final int iconSecondary = 2131231717;
    public static final int notificationIcon = R.drawable.notification_icon;
    public static final int successIcon = R.drawable.ic_problem_sent;
    public static final int failureIcon = R.drawable.ic_problem_hint;
    public static final int buttonGray = R.drawable.button_gray;
    public static final int buttonGreen = R.drawable.button_green;
    public static final int buttonRed = R.drawable.button_red;
    public static final int retryIcon = R.drawable.ic_location_retry;
    public static final int divider = R.drawable.activeness_history_divider;
}
