/*
 * Shared, field-free instance of an OpenBaseCommand subclass, reached through INSTANCE.
 */
package unnamed;

public final class EmptyState10 extends OpenBaseCommand {

    public static final EmptyState10 INSTANCE = new EmptyState10();

    public EmptyState10() {
        super();
    }
}
