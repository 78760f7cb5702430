/*
 * Dagger factory wiring. create builds the factory from a module and a provider, and get fetches
 * the api and calls the static provide, which other code can also call directly without a
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AuthorizationRepository from NetworkModule7. apiProvider is asked on every get, and the
 * result passes through checkNotNullFromProvides.
 */
public final class GatewayFactory2 implements Factory<AuthorizationRepository> {
    public final NetworkModule7 module;
    public final Provider<NetworkApi> apiProvider;

    public GatewayFactory2(NetworkModule7 source, Provider<NetworkApi> provider) {
        this.module = source;
        this.apiProvider = provider;
    }

    public static GatewayFactory2 create(NetworkModule7 source, Provider<NetworkApi> provider) {
        return new GatewayFactory2(source, provider);
    }

    public static AuthorizationRepository provide(NetworkModule7 gatewayModule, NetworkApi networkApi) {
        // checkNotNullFromProvides throws NullPointerException if provideGateway returned null.
        return Preconditions.checkNotNullFromProvides(gatewayModule.provideGateway(networkApi));
    }

    @Override
    public AuthorizationRepository get() {
        // Nothing is cached here, so each get calls provideGateway again.
        return provide(module, apiProvider.get());
    }
}
