package unnamed;

/**
 * Stateless supplier, shared through INSTANCE.
 */
public final class NoopProvider implements ValueSupplier {
    public static final NoopProvider INSTANCE = new NoopProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure DefaultsHolder is initialized first.
        Defaults defaults = DefaultsHolder.defaults;
        return ResultFactory.create();
    }
}
