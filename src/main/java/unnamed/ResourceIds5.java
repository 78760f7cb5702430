/*
 * Holds a single integer layout resource ID constant for use elsewhere.
 */
package unnamed;

public final class ResourceIds5 {
    public static final int LAYOUT_ID = 2131558535;
}
