/*
 * Holds a single int resource id, assigned once when the class is initialized.
 */
package unnamed;

public final class StringResourceIds {

    public static final int resourceId;

    static {
        resourceId = 2131559081;
    }
}
