package unnamed;

/**
 * The order card's texts (OrderViewHolder4).
 */
public final class f16 {
    public static final int e = R.string.order_card_left;
    public static final int f = R.string.order_card_to_restaurant;
    public static final int h = R.string.order_card_pick_up;
    public static final int i = R.string.order_card_to_client;
    public static final int K = R.string.order_card_minutes;
    public static final int y = R.string.order_card_from_restaurant;
    public static final int l = R.string.order_card_waiting;
    public static final int m = R.string.order_card_ready;
    public static final int g = R.string.order_card_finished;
    public static final int p = R.string.order_card_payment_cash;
    public static final int n = R.string.order_card_payment_card;
    public static final int o = R.string.order_card_payment_online;
    public static final int J = R.string.order_card_comment;
    public static final int B = R.string.order_card_income_restaurant;
    public static final int A = R.string.order_card_income_client;
    public static final int z = R.string.order_card_penalty;
    public static final int I = R.string.order_card_preorder;
}
