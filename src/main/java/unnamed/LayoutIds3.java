/*
 * Holds one generated Android layout resource ID as a constant.
 */
package unnamed;

public final class LayoutIds3 {
   public static final int layoutResId = 2131559014;
}
