package unnamed;

import javax.inject.Provider;

/**
 * Provides the wallet's interactor (VkPayInteractorImpl) over its repository, the courier's
 * authorisation manager and the tracker.
 */
public final class LoginMediatorModule {
    private LoginMediatorModule() {
    }

    public static Provider<VkPayInteractor> create(Provider<VkPayRepository> repositoryProvider, Provider<AuthorisationManager> authorisationManagerProvider, Provider<TrackManager> trackManagerProvider) {
        return () -> new VkPayInteractorImpl(repositoryProvider.get(), authorisationManagerProvider.get(), trackManagerProvider.get());
    }
}
