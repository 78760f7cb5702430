/*
 * Stateless OpenSealedState subtype; INSTANCE is the shared value.
 */
package unnamed;

public final class EmptyState8 extends OpenSealedState {
    public static final EmptyState8 INSTANCE = new EmptyState8();

    public EmptyState8() {
        super();
    }
}
