/*
 * Stateless AbstractBase3 subtype; the shared INSTANCE lets callers reuse one object instead of
 * creating new ones.
 */
package unnamed;

public final class EmptyState3 extends AbstractBase3 {
    /**
     * Shared instance.
     */
    public static final EmptyState3 INSTANCE = new EmptyState3();

    public EmptyState3() {
        super();
    }
}
