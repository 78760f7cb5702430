/*
 * Supplies a FeatureCheck by taking a NetworkApi from its provider on each get and passing it to
 * AuthModule.provideFeatureCheck; checkNotNullFromProvides rejects a null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientProvider implements Provider<FeatureCheck> {

    public final AuthModule module;
    public final Provider<NetworkApi> apiProvider;

    public ClientProvider(AuthModule module, Provider<NetworkApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ClientProvider create(AuthModule module, Provider<NetworkApi> apiProvider) {
        return new ClientProvider(module, apiProvider);
    }

    public static FeatureCheck provideClient(AuthModule instance, NetworkApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureCheck(api));
    }

    @Override
    public FeatureCheck get() {
        // A NetworkApi is requested on each call; any caching depends on the injected provider.
        return provideClient(module, apiProvider.get());
    }
}
