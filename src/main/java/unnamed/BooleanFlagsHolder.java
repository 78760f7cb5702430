/*
 * Exposes one boolean flag through a shared singleton. Its provider comes from
 * SupplierUtils.memoize applied to a supplier of a single DefaultBooleanSource, and isEnabled()
 * reads getValue() through it.
 */
package unnamed;

public final class BooleanFlagsHolder implements Supplier3 {

    public static final BooleanFlagsHolder INSTANCE = new BooleanFlagsHolder();
    public final Supplier3 provider;

    public BooleanFlagsHolder() {
        Supplier3 baseSupplier = SupplierUtils.ofInstance(new DefaultBooleanSource());
        this.provider = SupplierUtils.memoize(baseSupplier);
    }

    @Override
    public final BooleanSource get() {
        // The provider is typed as Supplier3, so its result is cast back to BooleanSource.
        return (BooleanSource) this.provider.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().getValue();
    }
}
