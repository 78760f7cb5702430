package unnamed;

public final class ConfigSupplier implements ValueSupplier {
    /**
     * Single shared instance, created when the class is initialized.
     */
    public static final ConfigSupplier instance;

    static {
        instance = new ConfigSupplier();
    }

    @Override
    public final Object get() {
        // Reading the field makes sure its holder class is initialized first
        ValueSource values = ResultMapper.DEFAULT_SOURCE;
        return ValueFactory.newValue();
    }
}
