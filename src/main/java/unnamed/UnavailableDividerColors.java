package unnamed;

/**
 * The divider colour between the order list's unavailable orders of one group.
 */
public final class UnavailableDividerColors {
    public static final int unavailableDividerColor = R.color.order_divider_unavailable;
}
