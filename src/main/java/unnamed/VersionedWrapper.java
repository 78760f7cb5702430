/*
 * Pairs a WrappedValue with an int version; the one-argument constructor sets the version to 1.
 */
package unnamed;

public final class VersionedWrapper implements Primitive {
    public final WrappedValue delegate;
    public final int version;

    public VersionedWrapper(WrappedValue wrappedValue) {
        this(wrappedValue, 1);
    }

    public VersionedWrapper(WrappedValue delegate, int version) {
        this.delegate = delegate;
        this.version = version;
    }
}
