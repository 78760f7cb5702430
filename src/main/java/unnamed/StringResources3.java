/*
 * Holds one int resource id, assigned once when the class initializes.
 */
package unnamed;

public final class StringResources3 {
    public static final int titleResId;

    static {
        titleResId = 2131099679;
    }
}
