/*
 * Holds one compile-time int constant for use wherever a layout id is needed.
 */
package unnamed;

public final class LayoutRes2 {

    public static final int layoutId = 2131558513;
}
