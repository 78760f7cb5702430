package unnamed;

/**
 * The divider colour between the order list's available orders of one group.
 */
public final class AvailableDividerColors {
    public static final int availableDividerColor = R.color.order_divider_available;
}
