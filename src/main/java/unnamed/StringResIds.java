/*
 * Holds two generated Android string resource IDs as constants.
 */
package unnamed;

public final class StringResIds {
   public static final int firstResId = 2131755021;
   public static final int secondResId = 2131755022;
}
