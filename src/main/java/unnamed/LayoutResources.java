/*
 * Holds one int constant, assigned once in a static initializer.
 */
package unnamed;

public final class LayoutResources {
    public static final int layoutId;

    static {
        layoutId = 2131558668;
    }
}
