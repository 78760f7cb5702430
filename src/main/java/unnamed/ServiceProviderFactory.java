/*
 * Dagger factory for ErrorCallback2, built by the module's provideNetworkClient from a NetworkApi
 * drawn from the provider. A null result from the module method is rejected by
 * checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory<ErrorCallback2> {
    public final NetworkApiModule2 module;
    public final Provider<NetworkApi> clientProvider;

    public ServiceProviderFactory(NetworkApiModule2 module,
            Provider<NetworkApi> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ServiceProviderFactory create(NetworkApiModule2 module,
            Provider<NetworkApi> clientProvider) {
        return new ServiceProviderFactory(module, clientProvider);
    }

    public static ErrorCallback2 provideService(NetworkApiModule2 instance,
            NetworkApi clientProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(clientProvider));
    }

    @Override
    public ErrorCallback2 get() {
        // Each call draws from clientProvider again and builds a fresh result through the module.
        return provideService(module, clientProvider.get());
    }
}
