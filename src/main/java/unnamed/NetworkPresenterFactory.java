/*
 * Supplies Presenter2 to the dependency graph: get() takes a NetworkApi from configProvider and
 * hands it, with the module, to provideService, which calls ApiModule.providePresenter.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkPresenterFactory implements Provider<Presenter2> {

    public final ApiModule module;
    public final Provider<NetworkApi> configProvider;

    public NetworkPresenterFactory(ApiModule module, Provider<NetworkApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Presenter2 get() {
        // Nothing is cached here; each call reads the provider and calls providePresenter again.
        return provideService(this.module, this.configProvider.get());
    }

    public static NetworkPresenterFactory create(ApiModule module, Provider<NetworkApi> configProvider) {
        return new NetworkPresenterFactory(module, configProvider);
    }

    public static Presenter2 provideService(ApiModule instance, NetworkApi config) {
        // Throws NullPointerException if providePresenter returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(config));
    }
}
