package unnamed;

/**
 * The view ids of the order list's order card (OrderViewHolder4).
 */
public final class lw5 {
    public static final int L = unnamed.R.id.orderTimer;
    public static final int a0 = unnamed.R.id.orderLabel;
    public static final int c0 = unnamed.R.id.orderStatus;
    public static final int R = unnamed.R.id.orderDetails;
    public static final int N = unnamed.R.id.orderCashHint;
    public static final int O = unnamed.R.id.orderTotalHint;
    public static final int E = unnamed.R.id.orderBonus;
    public static final int s = unnamed.R.id.orderIcon;
    public static final int X = unnamed.R.id.orderNumber;
    public static final int C = unnamed.R.id.orderAmount;
    public static final int M = unnamed.R.id.orderAddress;
    public static final int F = unnamed.R.id.orderBadge;
    public static final int g = unnamed.R.id.orderCard;
    public static final int o = unnamed.R.id.orderAvatar;
    public static final int g0 = unnamed.R.id.orderInfo;
}
