/*
 * Serves FeatureFlags through one static instance. Its supplier is a FlagsFactory passed through
 * Providers.of and then Providers.memoize, and isEnabled reads the flag through that instance.
 */
package unnamed;

public final class FlagsProvider implements Supplier3 {
    public final Supplier3 flagsSupplier;
    public static final FlagsProvider instance = new FlagsProvider();

    public FlagsProvider() {
        Supplier3 supplier3 = Providers.of(new FlagsFactory());
        this.flagsSupplier = Providers.memoize(supplier3);
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags)this.flagsSupplier.get();
    }

    public static boolean isEnabled() {
        return FlagsProvider.instance.get().isFlagEnabled();
    }
}
