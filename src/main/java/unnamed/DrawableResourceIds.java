/*
 * Holds four drawable resource IDs as compile-time int constants.
 */
package unnamed;

public final class DrawableResourceIds {

    public static final int resourceId1 = 2131231330;

    public static final int resourceId2 = 2131231331;

    public static final int resourceId3 = 2131231339;

    public static final int resourceId4 = 2131231341;

}
