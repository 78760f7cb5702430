/*
 * Singleton supplier of one memoized MeasurementFlags instance, which get casts to
 * FollowRestrictHelper; the static helpers query that instance.
 */
package unnamed;

public final class FeatureFlags4 implements Supplier3 {
    public static final FeatureFlags4 interactor = new FeatureFlags4();
    public final Supplier3 view;

    public FeatureFlags4() {
        Supplier3 supplier = SupplierUtils.ofInstance(new MeasurementFlags());
        this.view = SupplierUtils.memoize(supplier);
    }

    public static boolean initialize() {
        interactor.get().isEnabled();
        return true;
    }

    public static boolean isEnabled() {
        // Reports the supplied object's isOverridden value, not its isEnabled value.
        return interactor.get().isOverridden();
    }

    @Override
    public final FollowRestrictHelper get() {
        return (FollowRestrictHelper) this.view.get();
    }
}
