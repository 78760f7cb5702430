package unnamed;

/**
 * Provides AuthorizationRepository from NetworkModule7. apiProvider is asked for a NetworkApi on
 * every get.
 */
public final class RepositoryFactory2 implements l02<AuthorizationRepository> {
    public final NetworkModule7 module;
    public final rp5<NetworkApi> apiProvider;

    public RepositoryFactory2(NetworkModule7 source, rp5<NetworkApi> provider) {
        this.module = source;
        this.apiProvider = provider;
    }

    public static RepositoryFactory2 create(NetworkModule7 source, rp5<NetworkApi> provider) {
        return new RepositoryFactory2(source, provider);
    }

    public static AuthorizationRepository provide(NetworkModule7 networkModule7, NetworkApi networkApi) {
        // The module's repository passes through lh5.e before being returned.
        return lh5.e(networkModule7.provideRepository(networkApi));
    }

    @Override
    public AuthorizationRepository get() {
        return provide(module, apiProvider.get());
    }
}
