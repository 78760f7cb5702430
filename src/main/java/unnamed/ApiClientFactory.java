package unnamed;

public final class ApiClientFactory implements Provider2<ApiClient> {

    public final PaymentModule module;
    public final Provider5<NetworkApi> configProvider;

    public ApiClientFactory(PaymentModule module, Provider5<NetworkApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public ApiClient get() {
        return provideService(this.module, this.configProvider.get());
    }

    public static ApiClientFactory create(PaymentModule module, Provider5<NetworkApi> configProvider) {
        return new ApiClientFactory(module, configProvider);
    }

    public static ApiClient provideService(PaymentModule instance, NetworkApi config) {
        return Preconditions5.checkNotNullFromProvides(instance.provideApiClient(config));
    }
}
