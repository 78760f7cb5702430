/*
 * Dependency-injection provider that builds a fresh DeliveryTimeFlowMapper on every get() call.
 * The factory itself is a single instance held by the nested holder class. That instance is
 * created when the holder is first used, and getInstance returns it each time.
 */
package unnamed;

import javax.inject.Provider;

public final class DeliveryTimeFlowMapperFactory implements Provider<DeliveryTimeFlowMapper> {

    public static final class InstanceHolder {
        public static final DeliveryTimeFlowMapperFactory INSTANCE = new DeliveryTimeFlowMapperFactory();

        public static DeliveryTimeFlowMapperFactory instance() {
            return INSTANCE;
        }
    }

    public static DeliveryTimeFlowMapperFactory getInstance() {
        return InstanceHolder.instance();
    }

    public static DeliveryTimeFlowMapper newInstance() {
        return new DeliveryTimeFlowMapper();
    }

    @Override
    public DeliveryTimeFlowMapper get() {
        return newInstance();
    }
}
