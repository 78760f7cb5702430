/*
 * Singleton supplier of a FeatureGate2Impl made once in the constructor and wrapped by
 * SupplierUtils.memoize. The static helpers query that gate through INSTANCE, and triggerRefresh
 * calls isEnabled only for its effect, always returning true.
 */
package unnamed;

public final class SharedProvider implements Supplier3 {
    public static final SharedProvider INSTANCE = new SharedProvider();

    public final Supplier3 provider;

    public SharedProvider() {
        Supplier3 instanceSupplier = SupplierUtils.ofInstance(new FeatureGate2Impl());
        provider = SupplierUtils.memoize(instanceSupplier);
    }

    public static boolean triggerRefresh() {
        INSTANCE.get().isEnabled();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isAvailable();
    }

    @Override
    public final FeatureGate2 get() {
        return (FeatureGate2) provider.get();
    }
}
