/*
 * Two int constants assigned once in the class's static initializer.
 */
package unnamed;

public final class IconResources {
    public static final int firstIconRes;
    public static final int secondIconRes;

    static {
        firstIconRes = 2131231010;
        secondIconRes = 2131231011;
    }
}
