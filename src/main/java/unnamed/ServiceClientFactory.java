/*
 * Dagger-style provider of ErrorCallback2. On every get it resolves NetworkApi from its provider
 * and passes it to AuthModule.provideErrorCallback. checkNotNullFromProvides rejects a null result
 * with an exception; nothing is cached.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceClientFactory implements Provider<ErrorCallback2> {
    public final AuthModule module;
    public final Provider<NetworkApi> dependencyProvider;

    public ServiceClientFactory(AuthModule serviceModule2, Provider<NetworkApi> provider5) {
        this.module = serviceModule2;
        this.dependencyProvider = provider5;
    }

    public static ServiceClientFactory create(AuthModule serviceModule2, Provider<NetworkApi> provider5) {
        return new ServiceClientFactory(serviceModule2, provider5);
    }

    /**
     * Static, so the value can be built from an already resolved NetworkApi without a factory
     * instance.
     */
    public static ErrorCallback2 provideInstance(AuthModule serviceModule2, NetworkApi networkApi) {
        return Preconditions.checkNotNullFromProvides(serviceModule2.provideErrorCallback(networkApi));
    }

    @Override
    public ErrorCallback2 get() {
        return provideInstance(this.module, this.dependencyProvider.get());
    }
}
