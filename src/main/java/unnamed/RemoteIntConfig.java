package unnamed;

public final class RemoteIntConfig implements ValueSupplier {

    public static final RemoteIntConfig INSTANCE = new RemoteIntConfig();

    @Override
    public final Object get() {
        // Touches the flag constants before reading the value.
        FlagScope scope = FlagConstants.scope;
        // The unused scope read forces FlagConstants to initialize first; the cast then keeps only
        // the low 32 bits.
        return (int) LongFlagValue.read();
    }

}
