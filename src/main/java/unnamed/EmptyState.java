/*
 * Adds a static EMPTY instance to BaseEmpty; the public constructor still allows other instances.
 */
package unnamed;

public final class EmptyState extends BaseEmpty {
    public static final EmptyState EMPTY = new EmptyState();

    public EmptyState() {
        super();
    }
}
