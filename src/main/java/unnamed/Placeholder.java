/*
 * Final class with no members except the shared INSTANCE; the implicit public constructor remains.
 */
package unnamed;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
