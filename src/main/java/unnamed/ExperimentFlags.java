/*
 * Singleton supplier of one memoized ExperimentFlagValues instance, which get casts to
 * ExperimentFlags2; the static helpers query that instance.
 */
package unnamed;

public final class ExperimentFlags implements Supplier3 {
    public static final ExperimentFlags interactor = new ExperimentFlags();
    public final Supplier3 view;

    public ExperimentFlags() {
        Supplier3 supplier = SupplierUtils.ofInstance(new ExperimentFlagValues());
        this.view = SupplierUtils.memoize(supplier);
    }

    public static boolean initialize() {
        // Calls isEnabled on the flags object and discards the result, so this always returns
        // true.
        interactor.get().isEnabled();
        return true;
    }

    public static boolean isEnabled() {
        return interactor.get().isOverridden();
    }

    @Override
    public final ExperimentFlags2 get() {
        return (ExperimentFlags2) this.view.get();
    }
}
