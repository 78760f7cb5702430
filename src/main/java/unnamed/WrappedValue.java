package unnamed;

/**
 * The value a VersionedWrapper wraps (no member of it is read).
 */
public interface WrappedValue {
}
