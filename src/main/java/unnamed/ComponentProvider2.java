/*
 * Provider that creates a new ProvidedComponent on every get and never caches it. The single
 * provider instance lives in the nested Holder class, which the JVM initializes on the first
 * getInstance call.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentProvider2 implements Provider<ProvidedComponent> {

    public static final class Holder {

        public static final ComponentProvider2 INSTANCE = new ComponentProvider2();

        public static ComponentProvider2 getInstance() {
            return INSTANCE;
        }
    }

    public static ComponentProvider2 getInstance() {
        return Holder.getInstance();
    }

    public static ProvidedComponent create() {
        return new ProvidedComponent();
    }

    @Override // unnamed.Provider2
    public ProvidedComponent get() {
        return create();
    }
}
