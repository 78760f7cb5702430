/*
 * Holds four dimension resource IDs as compile-time int constants.
 */
package unnamed;

public final class DimenResourceIds {

    public static final int dimenResId1 = 2131165184;

    public static final int dimenResId2 = 2131165185;

    public static final int dimenResId3 = 2131165186;

    public static final int dimenResId4 = 2131165500;

}
