package unnamed;

/**
 * Hands out the single shared instance; value() is read again from ValueSource on every call.
 */
public final class SingletonValueSupplier implements ValueSupplier {
    public static final SingletonValueSupplier INSTANCE = new SingletonValueSupplier();

    @Override
    public final Object value() {
        // Unused; reading the field makes sure its holder class is initialized.
        ValueHolder holder = ValueHolders.instance;
        return ValueSource.read();
    }
}
