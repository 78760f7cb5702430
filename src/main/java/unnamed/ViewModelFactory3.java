/*
 * A Dagger factory that builds a new SelfEmploymentInteractorImpl from a repository, preferences,
 * a track manager and remote settings. get asks each of the four providers in turn and passes the
 * values to newInstance.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory3 implements Factory<SelfEmploymentInteractorImpl> {
    /**
     * Provides the repository, which is the constructor's first argument.
     */
    public final Provider<SelfEmploymentRepository> stateProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<TrackManager> trackManagerProvider;
    public final Provider<RemoteConfig2> appSettingsProvider;

    /**
     * The providers are only stored; nothing is resolved until get is called.
     */
    public ViewModelFactory3(Provider<SelfEmploymentRepository> provider, Provider<Preferences> provider2, Provider<TrackManager> provider3, Provider<RemoteConfig2> provider4) {
        this.stateProvider = provider;
        this.preferencesProvider = provider2;
        this.trackManagerProvider = provider3;
        this.appSettingsProvider = provider4;
    }

    @Override
    public SelfEmploymentInteractorImpl get() {
        // A new interactor on each call; providers are read in field order.
        return newInstance(this.stateProvider.get(), this.preferencesProvider.get(), this.trackManagerProvider.get(), this.appSettingsProvider.get());
    }

    public static ViewModelFactory3 create(Provider<SelfEmploymentRepository> provider, Provider<Preferences> provider2, Provider<TrackManager> provider3, Provider<RemoteConfig2> provider4) {
        return new ViewModelFactory3(provider, provider2, provider3, provider4);
    }

    /**
     * Builds an interactor from ready-made dependencies without going through providers.
     */
    public static SelfEmploymentInteractorImpl newInstance(SelfEmploymentRepository selfEmploymentRepository, Preferences preferences, TrackManager trackManager, RemoteConfig2 appSettings) {
        return new SelfEmploymentInteractorImpl(selfEmploymentRepository, preferences, trackManager, appSettings);
    }
}
