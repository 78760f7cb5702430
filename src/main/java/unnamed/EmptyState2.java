/*
 * Subclass of OpenAbstractBase4 with no fields, shared through INSTANCE; the public constructor
 * still allows other instances.
 */
package unnamed;

public final class EmptyState2 extends OpenAbstractBase4 {
    public static final EmptyState2 INSTANCE = new EmptyState2();

    public EmptyState2() {
        super();
    }
}
