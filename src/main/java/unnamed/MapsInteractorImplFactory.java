/*
 * Supplies MapsInteractorImpl instances for dependency injection. It keeps four providers and
 * reads none of them until get, so each get builds a fresh interactor from whatever the providers
 * return at that moment; nothing is cached.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Builds a new MapsInteractorImpl on each get, over the providers' current values. */
public final class MapsInteractorImplFactory implements Provider<MapsInteractorImpl> {
    private final Provider<? extends MapsRepository> repositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LocationApi> locationApiProvider;
    private final Provider<RemoteConfig2> remoteConfigProvider;

    /**
     * Private, so instances come only through create.
     */
    private MapsInteractorImplFactory(Provider<? extends MapsRepository> repositoryProvider, Provider<Context> contextProvider, Provider<LocationApi> locationApiProvider, Provider<RemoteConfig2> remoteConfigProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.locationApiProvider = locationApiProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static MapsInteractorImplFactory create(Provider<? extends MapsRepository> repositoryProvider, Provider<Context> contextProvider, Provider<LocationApi> locationApiProvider, Provider<RemoteConfig2> remoteConfigProvider) {
        return new MapsInteractorImplFactory(repositoryProvider, contextProvider, locationApiProvider, remoteConfigProvider);
    }

    @Override
    public MapsInteractorImpl get() {
        // The providers are read in constructor order: repository, context, location API, remote
        // config. If any of them throws, no interactor is built.
        return new MapsInteractorImpl(repositoryProvider.get(), contextProvider.get(), locationApiProvider.get(), remoteConfigProvider.get());
    }
}
