/*
 * Three payment options; allValues builds a new array in declaration order on each call.
 */
package unnamed;

public enum PaymentMethod {
    CARD_ONLINE,
    CARD_ON_DELIVERY,
    CASH_ON_DELIVERY;

    public static final PaymentMethod[] allValues() {
        return new PaymentMethod[]{CARD_ONLINE, CARD_ON_DELIVERY, CASH_ON_DELIVERY};
    }
}
