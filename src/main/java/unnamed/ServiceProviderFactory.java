package unnamed;

public final class ServiceProviderFactory implements l02<ApiClient> {
    public final NetworkApiModule2 module;
    public final rp5<NetworkApi> clientProvider;

    public ServiceProviderFactory(NetworkApiModule2 module,
            rp5<NetworkApi> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ServiceProviderFactory create(NetworkApiModule2 module,
            rp5<NetworkApi> clientProvider) {
        return new ServiceProviderFactory(module, clientProvider);
    }

    public static ApiClient provideService(NetworkApiModule2 instance,
            NetworkApi clientProvider) {
        return lh5.e(instance.provideNetworkClient(clientProvider));
    }

    @Override
    public ApiClient get() {
        return provideService(module, clientProvider.get());
    }
}
