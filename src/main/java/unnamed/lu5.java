package unnamed;

/**
 * The order card's status backgrounds (OrderViewHolder4): warning, inactive and active.
 */
public final class lu5 {
    public static final int a = R.drawable.order_status_warning;
    public static final int b = R.drawable.order_status_inactive;
    public static final int c = R.drawable.order_status_active;
}
