/*
 * A Dagger provider that, on each get, resolves the network and asks the module for the error
 * callback built over it. Nothing is cached here.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** The client's error callback, as NetworkApiModule gives it, on each get. */
public final class ServiceModuleErrorCallbackFactory implements Provider<ErrorCallback2> {
    private final NetworkApiModule module;
    private final Provider<NetworkApi> networkApiProvider;

    private ServiceModuleErrorCallbackFactory(NetworkApiModule module, Provider<NetworkApi> networkApiProvider) {
        this.module = module;
        this.networkApiProvider = networkApiProvider;
    }

    public static ServiceModuleErrorCallbackFactory create(NetworkApiModule module, Provider<NetworkApi> networkApiProvider) {
        return new ServiceModuleErrorCallbackFactory(module, networkApiProvider);
    }

    @Override
    public ErrorCallback2 get() {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // get never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideRemoteSource(networkApiProvider.get()));
    }
}
