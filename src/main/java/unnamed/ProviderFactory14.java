/*
 * Injection provider whose own instance is a lazy singleton held in a nested class, but which
 * returns a newly built ProviderProduct on every get.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory14 implements Provider<ProviderProduct> {

    /**
     * The nested holder delays creating INSTANCE until getInstance is first called, and the JVM's
     * class initialization makes that creation happen only once.
     */
    public static final class Holder {
        public static final ProviderFactory14 INSTANCE = new ProviderFactory14();
        public static ProviderFactory14 getInstance() {
            return INSTANCE;
        }
    }

    public static ProviderFactory14 getInstance() {
        return Holder.getInstance();
    }

    public static ProviderProduct create() {
        return new ProviderProduct();
    }

    @Override
    public ProviderProduct get() {
        // Each call builds a fresh product; the product is not cached.
        return create();
    }
}
