package unnamed;

/**
 * Play services' shaded protobuf Internal: e is checkNotNull.
 */
public final class fea {
    private fea() {
    }

    public static <T> T e(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
