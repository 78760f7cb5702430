/*
 * Holds one resource id constant, assigned in a static initializer rather than inline.
 */
package unnamed;

public final class LayoutIds5 {
    public static final int layoutId;

    static {
        layoutId = 2131755023;
    }
}
