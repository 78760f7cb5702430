/*
 * Returns ContextElement.KEY for any argument; loading this class also initializes ContextElement.
 */
package unnamed;

public final class ResourceAccessor {
    static {
        ContextElement.ElementKey key = ContextElement.KEY;
    }

    public static ElementContext.Key getColorResource(ContextElement element) {
        return ContextElement.KEY;
    }
}
