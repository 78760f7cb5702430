package unnamed;

/**
 * Every get() resolves a fresh NetworkApi from its provider and asks the module for a new
 * ApiClient. Nothing is cached here.
 */
public final class ClientProvider2 implements Provider2<ApiClient> {
    public final ApiModule2 module;
    public final Provider5<NetworkApi> dependencyProvider;

    public ClientProvider2(ApiModule2 apiModule2, Provider5<NetworkApi> provider5) {
        this.module = apiModule2;
        this.dependencyProvider = provider5;
    }

    public static ClientProvider2 create(ApiModule2 apiModule2, Provider5<NetworkApi> provider5) {
        return new ClientProvider2(apiModule2, provider5);
    }

    /**
     * Static so that code holding its own module and NetworkApi builds the client the same way
     * get() does.
     */
    public static ApiClient provideInstance(ApiModule2 apiModule2, NetworkApi networkApi) {
        return Preconditions5.checkNotNullFromProvides(apiModule2.provideApiClient(networkApi));
    }

    @Override
    public ApiClient get() {
        return provideInstance(this.module, this.dependencyProvider.get());
    }
}
