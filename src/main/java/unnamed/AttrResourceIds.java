/*
 * Holds one attribute resource id, assigned once when the class loads.
 */
package unnamed;

public final class AttrResourceIds {
    public static final int attrId;

    static {
        attrId = 2130969534;
    }
}
