/*
 * Wraps a VisibilityState3 supplier in a singleton whose static helpers read through its get
 * method. The supplier comes from wrapping a VisibilityState3Impl with Providers.of and then
 * Providers.memoize.
 */
package unnamed;

public final class FeatureFlags2 implements Supplier3 {
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    public final Supplier3 delegate;

    public FeatureFlags2() {
        Supplier3 supplier = Providers.of(new VisibilityState3Impl());
        this.delegate = Providers.memoize(supplier);
    }

    public static boolean initialize() {
        // Calls get and discards the isVisible result; the method returns true regardless.
        INSTANCE.get().isVisible();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final VisibilityState3 get() {
        // The delegate's result is cast, so it must be a VisibilityState3.
        return (VisibilityState3) this.delegate.get();
    }
}
