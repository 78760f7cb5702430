/*
 * Provider that creates a new OrdersFlowViewModel on each get, passing it the value from its
 * single injected provider. create and newInstance expose the same two steps separately.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory implements Provider<OrdersFlowViewModel> {
    public final Provider<OrdersFlowCommonManager> provider;

    public ProviderFactory(Provider<OrdersFlowCommonManager> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<OrdersFlowCommonManager> provider) {
        return new ProviderFactory(provider);
    }

    public static OrdersFlowViewModel newInstance(OrdersFlowCommonManager ordersFlowCommonManager) {
        return new OrdersFlowViewModel(ordersFlowCommonManager);
    }

    @Override
    public OrdersFlowViewModel get() {
        // The provider is queried on every call, so whether the manager instance is shared depends
        // on that provider.
        return newInstance(this.provider.get());
    }
}
