package unnamed;

/** The primitive `PrimitiveAdapter` wraps, a set of them into one; no caller reads a member. */
public interface WrappedTarget {
}
