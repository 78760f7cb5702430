package unnamed;

/**
 * Drawables of the unaccepted order card.
 */
public final class OrderDrawables {
    public static final int helpIcon = R.drawable.ic_unaccepted_order_help;
}
