/*
 * Dagger factory that builds a new ConfirmationInteractorImpl on each get call, taking a
 * repository and preferences from its two providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationInteractorImpl_Factory implements Factory<ConfirmationInteractorImpl> {
    public final Provider<ConfirmationRepository> repositoryProvider;
    public final Provider<Preferences> preferencesProvider;

    public ConfirmationInteractorImpl_Factory(Provider<ConfirmationRepository> provider, Provider<Preferences> provider2) {
        this.repositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static ConfirmationInteractorImpl_Factory create(Provider<ConfirmationRepository> provider, Provider<Preferences> provider2) {
        return new ConfirmationInteractorImpl_Factory(provider, provider2);
    }

    /**
     * Builds the interactor straight from given values; get goes through here too, so both paths
     * construct it the same way.
     */
    public static ConfirmationInteractorImpl newInstance(ConfirmationRepository confirmationRepository, Preferences preferences) {
        return new ConfirmationInteractorImpl(confirmationRepository, preferences);
    }

    @Override
    public ConfirmationInteractorImpl get() {
        // Both providers are read on every call, in this order, so each instance gets whatever the
        // providers hand out at that time.
        return newInstance(this.repositoryProvider.get(), this.preferencesProvider.get());
    }
}
