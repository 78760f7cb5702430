/*
 * Holds two integer resource identifiers as compile-time constants.
 */
package unnamed;

public final class ResIds130 {
    public static final int firstId = 2130771980;

    public static final int secondId = 2130771981;
}
