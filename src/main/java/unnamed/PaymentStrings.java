package unnamed;

/**
 * Texts of an order's payment row (PaymentMethodViewHolder): the three payment methods and the
 * amount with its currency.
 */
public final class PaymentStrings {
    public static final int cardOnDelivery = R.string.order_flow_card_on_delivery;
    public static final int cardOnline = R.string.order_flow_card_online;
    public static final int cashOnDelivery = R.string.order_flow_cash_on_delivery;
    public static final int amountFormat = R.string.payment_amount_format;
}
