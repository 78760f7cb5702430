package unnamed;

/**
 * Theme attributes the app's views resolve to integers.
 */
public final class IntResources {
    /** The order map toolbar's value; no theme sets it, so it resolves to 0. */
    public static final int map_value = R.attr.map_value;
}
