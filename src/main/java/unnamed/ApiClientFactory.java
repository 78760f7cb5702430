package unnamed;

import javax.inject.Provider;

public final class ApiClientFactory implements Provider<ApiClient> {

    public final PaymentModule module;
    public final Provider<NetworkApi> configProvider;

    public ApiClientFactory(PaymentModule module, Provider<NetworkApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public ApiClient get() {
        return provideService(this.module, this.configProvider.get());
    }

    public static ApiClientFactory create(PaymentModule module, Provider<NetworkApi> configProvider) {
        return new ApiClientFactory(module, configProvider);
    }

    public static ApiClient provideService(PaymentModule instance, NetworkApi config) {
        return Preconditions5.checkNotNullFromProvides(instance.provideApiClient(config));
    }
}
