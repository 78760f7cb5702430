package unnamed;

public final class IntFlagSupplier implements ValueSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure its holder class is initialized first
        FlagStore store = FlagStores.instance;
        return (int) FlagValues.value();
    }
}
