package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The factory of NetworkModule3's gateway (the one module whose provideGateway no other factory
 * calls); another class than FeatureCheckFactory, so it stands here under its own name.
 */
final class NetworkModule3FeatureCheckFactory implements Factory<FeatureCheck> {
    public final NetworkModule3 gatewayClient;
    public final Provider<NetworkApi> networkApiProvider;

    public NetworkModule3FeatureCheckFactory(NetworkModule3 gatewayClient, Provider<NetworkApi> networkApiProvider) {
        this.gatewayClient = gatewayClient;
        this.networkApiProvider = networkApiProvider;
    }

    public static NetworkModule3FeatureCheckFactory create(NetworkModule3 gatewayClient, Provider<NetworkApi> networkApiProvider) {
        return new NetworkModule3FeatureCheckFactory(gatewayClient, networkApiProvider);
    }

    /**
     * Static, so it runs without a factory instance.
     */
    public static FeatureCheck provideGateway(NetworkModule3 gatewayClient, NetworkApi networkApi) {
        return Preconditions.checkNotNullFromProvides(gatewayClient.provideGateway(networkApi));
    }

    /**
     * Each call fetches NetworkApi from the provider again and calls provideGateway again; this
     * factory caches nothing.
     */
    @Override
    public FeatureCheck get() {
        return provideGateway(this.gatewayClient, this.networkApiProvider.get());
    }
}
