package unnamed;

public final class FlagProvider implements ValueSupplier {

    public static final FlagProvider INSTANCE = new FlagProvider();

    @Override
    public final Object get() {
        // Touches the flag constants before reading the value.
        FlagScope scope = FlagConstants.scope;
        // The unused scope read forces FlagConstants to initialize before FlagValue.read runs.
        return FlagValue.read();
    }

}
