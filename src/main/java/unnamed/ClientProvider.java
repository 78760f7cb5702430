package unnamed;

public final class ClientProvider implements Provider2<FeatureCheck> {

    public final ClientModule module;
    public final Provider5<NetworkApi> apiProvider;

    public ClientProvider(ClientModule module, Provider5<NetworkApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ClientProvider create(ClientModule module, Provider5<NetworkApi> apiProvider) {
        return new ClientProvider(module, apiProvider);
    }

    public static FeatureCheck provideClient(ClientModule instance, NetworkApi api) {
        return Preconditions5.checkNotNullFromProvides(instance.provideFeatureCheck(api));
    }

    @Override
    public FeatureCheck get() {
        return provideClient(module, apiProvider.get());
    }
}
