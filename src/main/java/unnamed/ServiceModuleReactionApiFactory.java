/*
 * A Dagger provider that calls createService for ProblemsApi on the resolved network at every get.
 * It keeps no cached instance of its own.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** The reactions' HTTP API (ProblemsApi) on the app's authorised client, made on each get. */
public final class ServiceModuleReactionApiFactory implements Provider<ProblemsApi> {
    private final NetworkApiModule module;
    private final Provider<NetworkApi> networkApiProvider;

    private ServiceModuleReactionApiFactory(NetworkApiModule module, Provider<NetworkApi> networkApiProvider) {
        this.module = module;
        this.networkApiProvider = networkApiProvider;
    }

    public static ServiceModuleReactionApiFactory create(NetworkApiModule module, Provider<NetworkApi> networkApiProvider) {
        return new ServiceModuleReactionApiFactory(module, networkApiProvider);
    }

    @Override
    public ProblemsApi get() {
        // If createService returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of passing null on.
        return Preconditions.checkNotNullFromProvides(networkApiProvider.get().createService(ProblemsApi.class));
    }
}
