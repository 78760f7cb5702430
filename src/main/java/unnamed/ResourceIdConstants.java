/*
 * Holds a single fixed integer constant for other code to refer to.
 */
package unnamed;

public final class ResourceIdConstants {
    public static final int resourceId = 2131623943;
}
