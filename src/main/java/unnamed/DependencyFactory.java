package unnamed;

/**
 * Nothing is cached, so each get() fetches a NetworkApi from apiProvider and asks the module for a
 * new service.
 */
public final class DependencyFactory implements Provider2<ApiService> {

    public final ApiComponent module;
    public final Provider5<NetworkApi> apiProvider;

    public DependencyFactory(ApiComponent module, Provider5<NetworkApi> apiProvider) {

        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static DependencyFactory create(ApiComponent module, Provider5<NetworkApi> apiProvider) {
        return new DependencyFactory(module, apiProvider);
    }

    /**
     * Static so callers holding a NetworkApi can skip the provider.
     */
    public static ApiService provide(ApiComponent module, NetworkApi api) {
        return Preconditions5.checkNotNull(
                module.createApiService(api)
        );
    }

    @Override
    public ApiService get() {
        return provide(module, apiProvider.get());
    }
}
