/*
 * Holds one icon resource id as a compile-time int constant.
 */
package unnamed;

public final class IconIdConstants {
    public static final int iconResId = 2131231664;
}
