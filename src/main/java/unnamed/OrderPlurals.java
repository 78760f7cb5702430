package unnamed;

/**
 * Plurals of the unaccepted order card's bonus progress.
 */
public final class OrderPlurals {
    public static final int goalPlural = R.plurals.unaccepted_order_goal;
    public static final int progressivePlural = R.plurals.unaccepted_order_progressive;
}
