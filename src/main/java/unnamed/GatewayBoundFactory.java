/*
 * Dagger factory that builds a new SocketRepository from a SocketApi and an
 * AuthorizationRepository on each get(). create() and the constructor only store the two
 * providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayBoundFactory implements Factory<SocketRepository> {
    public final Provider<SocketApi> dataProvider;
    public final Provider<AuthorizationRepository> gatewayProvider;

    public GatewayBoundFactory(Provider<SocketApi> dataProvider, Provider<AuthorizationRepository> gatewayProvider) {
        this.dataProvider = dataProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static GatewayBoundFactory create(Provider<SocketApi> dataProvider, Provider<AuthorizationRepository> gatewayProvider) {
        return new GatewayBoundFactory(dataProvider, gatewayProvider);
    }

    /**
     * Usable without a factory instance. The first argument is the SocketApi and the second the
     * AuthorizationRepository, matching the SocketRepository constructor.
     */
    public static SocketRepository provideInstance(SocketApi socketApi, AuthorizationRepository authorizationRepository) {
        return new SocketRepository(socketApi, authorizationRepository);
    }

    @Override
    public SocketRepository get() {
        return provideInstance(this.dataProvider.get(), this.gatewayProvider.get());
    }
}
