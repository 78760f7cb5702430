/*
 * Holds a single int constant assigned once in a static initializer.
 */
package unnamed;

public final class IconResourceIds {
    public static final int iconResId;

    static {
        iconResId = 2131623946;
    }
}
