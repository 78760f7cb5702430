/*
 * Holds two layout resource id constants, assigned in a static initializer.
 */
package unnamed;

public final class LayoutIds4 {
    public static final int LAYOUT_PRIMARY;
    public static final int LAYOUT_SECONDARY;

    static {
        LAYOUT_PRIMARY = 2131559037;
        LAYOUT_SECONDARY = 2131559038;
    }
}
