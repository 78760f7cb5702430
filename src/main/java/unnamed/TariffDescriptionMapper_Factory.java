/*
 * Provider that makes a new TariffDescriptionMapper on every get, while the factory itself is a
 * single shared instance.
 */
package unnamed;

import javax.inject.Provider;

public final class TariffDescriptionMapper_Factory implements Provider<TariffDescriptionMapper> {

    /**
     * INSTANCE is created when this nested class is first used, and JVM class initialization
     * guarantees it is created once.
     */
    public static final class InstanceHolder {
        public static final TariffDescriptionMapper_Factory INSTANCE = new TariffDescriptionMapper_Factory();

        public static TariffDescriptionMapper_Factory instance() {
            return INSTANCE;
        }
    }

    public static TariffDescriptionMapper_Factory getInstance() {
        return InstanceHolder.instance();
    }

    public static TariffDescriptionMapper create() {
        return new TariffDescriptionMapper();
    }

    @Override
    public TariffDescriptionMapper get() {
        return create();
    }
}
