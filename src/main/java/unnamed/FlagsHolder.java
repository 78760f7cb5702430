package unnamed;

/**
 * Shared holder of flag values. Every static getter reads through INSTANCE and its memoized
 * provider, which wraps DefaultFlagValues.
 */
public final class FlagsHolder implements Supplier3 {

    public static final FlagsHolder INSTANCE = new FlagsHolder();
    public final Supplier3 provider;

    public FlagsHolder() {
        Supplier3 baseSupplier = SupplierUtils.ofInstance(new DefaultFlagValues());
        this.provider = SupplierUtils.memoize(baseSupplier);
    }

    @Override
    public final FlagValues get() {
        return (FlagValues) this.provider.get();
    }

    public static double getDoubleFlag() {
        return INSTANCE.get().doubleFlag();
    }

    public static long getLongFlag() {
        return INSTANCE.get().longFlag();
    }

    public static long getCountFlag() {
        return INSTANCE.get().countFlag();
    }

    public static String getStringFlag() {
        return INSTANCE.get().stringFlag();
    }

    public static boolean getBooleanFlag() {
        return INSTANCE.get().booleanFlag();
    }
}
