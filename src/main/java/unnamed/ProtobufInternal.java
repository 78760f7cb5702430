package unnamed;

/**
 * Play services' shaded protobuf Internal: e is checkNotNull.
 */
public final class ProtobufInternal {
    private ProtobufInternal() {
    }

    public static <T> T e(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
