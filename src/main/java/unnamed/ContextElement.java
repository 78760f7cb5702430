package unnamed;

/**
 * The element whose key ResourceAccessor returns.
 */
public final class ContextElement {
    public static final ElementKey KEY = new ElementKey();

    public static final class ElementKey implements ElementContext.Key {
    }
}
