package unnamed;

/**
 * What VersionedWrapper is (no member of it is read).
 */
public interface Primitive {
}
