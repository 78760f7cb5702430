/*
 * Holds one int resource id, assigned once when the class initializes.
 */
package unnamed;

public final class IconResources2 {
    public static final int iconResId;

    static {
        iconResId = 2131231709;
    }
}
