/*
 * Two dimension-named int constants given as literal values.
 */
package unnamed;

public final class DimenIds {
    public static final int marginSmall = 2131165451;
    public static final int marginLarge = 2131165452;
}
