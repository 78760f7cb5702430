/*
 * Dagger provider that builds an ApiService by passing a NetworkApi to
 * NetworkModule8.provideService. get obtains a NetworkApi from its provider on every call, and
 * provide rejects a null result from the module through Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependencyFactory implements Provider<ApiService> {

    public final NetworkModule8 module;
    public final Provider<NetworkApi> apiProvider;

    public DependencyFactory(NetworkModule8 module, Provider<NetworkApi> apiProvider) {

        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static DependencyFactory create(NetworkModule8 module, Provider<NetworkApi> apiProvider) {
        return new DependencyFactory(module, apiProvider);
    }

    public static ApiService provide(NetworkModule8 module, NetworkApi api) {
        return Preconditions.checkNotNull(
                module.provideService(api)
        );
    }

    @Override
    public ApiService get() {
        return provide(module, apiProvider.get());
    }
}
