/*
 * Holds one compile-time int constant for use wherever a string id is needed.
 */
package unnamed;

public final class StringResId {

    public static final int id = 2131886169;
}
