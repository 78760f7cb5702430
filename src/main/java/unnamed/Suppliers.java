package unnamed;

/**
 * Play services' shaded Suppliers: b is ofInstance, a is memoize (the first value asked for is kept).
 */
public final class Suppliers {
    private Suppliers() {
    }

    public static <T> Supplier<T> a(Supplier<T> delegate) {
        return new Supplier<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T zza() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.zza();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    public static <T> Supplier<T> b(T instance) {
        return () -> instance;
    }
}
