/*
 * Holds two integer resource identifiers as compile-time constants.
 */
package unnamed;

public final class ResIds131 {
    public static final int firstId = 2131165348;

    public static final int secondId = 2131165349;
}
