package unnamed;

/**
 * The referral form's link colour; the order card's status tints (active, inactive, warning).
 */
public final class vt5 {
    public static final int t = R.color.referral_link;
    public static final int z = R.color.order_status_active;
    public static final int y = R.color.order_status_inactive;
    public static final int b = R.color.order_status_warning;
}
