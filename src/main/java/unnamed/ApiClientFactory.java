/*
 * Supplies an ErrorCallback2 for injection by passing a NetworkApi, fetched from its provider on
 * every get(), to PaymentModule.provideApiClient.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Provider<ErrorCallback2> {

    public final PaymentModule module;
    public final Provider<NetworkApi> configProvider;

    public ApiClientFactory(PaymentModule module, Provider<NetworkApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public ErrorCallback2 get() {
        return provideService(this.module, this.configProvider.get());
    }

    public static ApiClientFactory create(PaymentModule module, Provider<NetworkApi> configProvider) {
        return new ApiClientFactory(module, configProvider);
    }

    public static ErrorCallback2 provideService(PaymentModule instance, NetworkApi config) {
        // Throws instead of returning when the module method yields null, so get() hands out only
        // non-null results.
        return Preconditions.checkNotNullFromProvides(instance.provideApiClient(config));
    }
}
