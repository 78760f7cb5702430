/*
 * Provider that yields a FeatureCheck by passing a NetworkApi from the injected provider to
 * NetworkModule8.provideGateway. It goes through a static provide method that can also be called
 * without a factory instance.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayFactory implements Provider<FeatureCheck> {
    public final NetworkModule8 module;
    public final Provider<NetworkApi> provider;

    public GatewayFactory(NetworkModule8 module, Provider<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public FeatureCheck get() {
        return provide(this.module, this.provider.get());
    }

    public static GatewayFactory create(NetworkModule8 module, Provider<NetworkApi> provider) {
        return new GatewayFactory(module, provider);
    }

    public static FeatureCheck provide(NetworkModule8 instance, NetworkApi gson) {
        // A null from provideGateway raises NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNull(instance.provideGateway(gson));
    }
}
