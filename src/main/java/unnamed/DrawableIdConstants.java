/*
 * Holds one drawable resource id as a compile-time int constant.
 */
package unnamed;

public final class DrawableIdConstants {
    public static final int drawableId = 2130968872;
}
