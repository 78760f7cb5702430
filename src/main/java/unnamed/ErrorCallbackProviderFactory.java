/*
 * Dagger-style factory that produces an ErrorCallback2. get fetches a NetworkApi from the wrapped
 * provider and hands it, with the module, to provideInstance, which calls the module's
 * provideOrdersApi. A null result fails fast in Preconditions.checkNotNullFromProvides, and
 * nothing is cached, so every get calls the module again.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorCallbackProviderFactory implements Provider<ErrorCallback2> {
    public final ApiServicesModule module;
    public final Provider<NetworkApi> provider;

    public ErrorCallbackProviderFactory(ApiServicesModule module, Provider<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ErrorCallbackProviderFactory create(ApiServicesModule module, Provider<NetworkApi> provider) {
        return new ErrorCallbackProviderFactory(module, provider);
    }

    public static ErrorCallback2 provideInstance(ApiServicesModule module, NetworkApi networkApi) {
        return Preconditions.checkNotNullFromProvides(module.provideOrdersApi(networkApi));
    }

    @Override
    public ErrorCallback2 get() {
        return provideInstance(this.module, this.provider.get());
    }
}
