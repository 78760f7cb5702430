package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Nothing is cached, so each get() fetches a NetworkApi from apiProvider and asks the module for a
 * new service.
 */
public final class DependencyFactory implements Provider<ApiService> {

    public final ApiComponent module;
    public final Provider<NetworkApi> apiProvider;

    public DependencyFactory(ApiComponent module, Provider<NetworkApi> apiProvider) {

        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static DependencyFactory create(ApiComponent module, Provider<NetworkApi> apiProvider) {
        return new DependencyFactory(module, apiProvider);
    }

    /**
     * Static so callers holding a NetworkApi can skip the provider.
     */
    public static ApiService provide(ApiComponent module, NetworkApi api) {
        return Preconditions.checkNotNull(
                module.createApiService(api)
        );
    }

    @Override
    public ApiService get() {
        return provide(module, apiProvider.get());
    }
}
