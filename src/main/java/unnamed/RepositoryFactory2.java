/*
 * Dagger factory that produces AuthorizationRepository through NetworkModule7.provideGateway. Each
 * get asks apiProvider for a NetworkApi and hands it, with the module, to the static provide,
 * which callers may also use directly.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory2 implements Factory<AuthorizationRepository> {
    public final NetworkModule7 module;
    public final Provider<NetworkApi> apiProvider;

    public RepositoryFactory2(NetworkModule7 source, Provider<NetworkApi> provider) {
        this.module = source;
        this.apiProvider = provider;
    }

    public static RepositoryFactory2 create(NetworkModule7 source, Provider<NetworkApi> provider) {
        return new RepositoryFactory2(source, provider);
    }

    public static AuthorizationRepository provide(NetworkModule7 networkModule7, NetworkApi networkApi) {
        // The module's repository passes through checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(networkModule7.provideGateway(networkApi));
    }

    @Override
    public AuthorizationRepository get() {
        // Nothing is cached here, so each call runs provideGateway again.
        return provide(module, apiProvider.get());
    }
}
