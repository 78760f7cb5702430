/*
 * Provider that builds a new ProvidedItem on every get(). The factory itself is a singleton held
 * in the nested Holder class, which creates it the first time Holder is used.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory6 implements Provider<ProvidedItem> {

    public static final class Holder {
        public static final ProviderFactory6 INSTANCE = new ProviderFactory6();

        public static ProviderFactory6 getInstance() {
            return INSTANCE;
        }
    }

    public static ProviderFactory6 getInstance() {

        return Holder.getInstance();
    }

    public static ProvidedItem create() {
        return new ProvidedItem();
    }

    @Override // Provider
    public ProvidedItem get() {
        return create();
    }
}
