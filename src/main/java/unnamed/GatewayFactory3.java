/*
 * Provider for FeatureCheck. Each get() takes a NetworkApi from apiProvider and has the module
 * turn it into a gateway, with no caching in this class.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayFactory3 implements Provider<FeatureCheck> {
    public final Provider<NetworkApi> apiProvider;
    public final NetworkApiModule module;

    public GatewayFactory3(NetworkApiModule networkApiModule, Provider<NetworkApi> provider) {
        this.module = networkApiModule;
        this.apiProvider = provider;
    }

    public static GatewayFactory3 create(NetworkApiModule networkApiModule, Provider<NetworkApi> provider) {
        return new GatewayFactory3(networkApiModule, provider);
    }

    public static FeatureCheck provideGateway(NetworkApiModule networkApiModule, NetworkApi networkApi) {
        // checkNotNull throws NullPointerException if the module returns null, so get() never
        // hands out a null gateway.
        return Preconditions.checkNotNull(networkApiModule.provideGateway(networkApi));
    }

    @Override
    public FeatureCheck get() {
        return provideGateway(this.module, this.apiProvider.get());
    }
}
