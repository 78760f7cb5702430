package unnamed;

/**
 * The context whose element keys ResourceAccessor hands out (no file reads a member of either).
 */
public interface ElementContext {
    interface Key {
    }
}
