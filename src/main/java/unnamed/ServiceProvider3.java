/*
 * Supplies an ErrorCallback2 by taking a NetworkApi from its provider on each get and passing it
 * to NetworkServiceModule.provideRemoteSource; checkNotNullFromProvides rejects a null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider3 implements Provider<ErrorCallback2> {

    public final NetworkServiceModule module;
    public final Provider<NetworkApi> apiProvider;

    public ServiceProvider3(NetworkServiceModule module, Provider<NetworkApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ServiceProvider3 create(NetworkServiceModule module, Provider<NetworkApi> apiProvider) {
        return new ServiceProvider3(module, apiProvider);
    }

    /**
     * Static, so callers that already hold a NetworkApi can skip the Provider.
     */
    public static ErrorCallback2 provideService(NetworkServiceModule instance, NetworkApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteSource(api));
    }

    @Override
    public ErrorCallback2 get() {
        return provideService(module, apiProvider.get());
    }
}
