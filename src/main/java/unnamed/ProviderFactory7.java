/*
 * Provider that creates a new ProviderInstance on every get. getInstance returns one shared
 * factory held by the nested holder class.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory7 implements Provider<ProviderInstance> {

    @Override
    public ProviderInstance get() {
        return newInstance();
    }

    public static ProviderInstance newInstance() {
        return new ProviderInstance();
    }

    public static ProviderFactory7 getInstance() {
        return InstanceHolder.instance();
    }

    /**
     * The JVM creates INSTANCE only when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final ProviderFactory7 INSTANCE = new ProviderFactory7();

        public static ProviderFactory7 instance() {
            return INSTANCE;
        }
    }
}
