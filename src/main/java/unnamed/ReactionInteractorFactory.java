/*
 * Keeps the repository and preferences providers until an interactor is needed; create is the only
 * way to get an instance, since the constructor is private.
 */
package unnamed;

import javax.inject.Provider;

/** Builds a new ReactionInteractorImpl on each get, over the providers' current values. */
public final class ReactionInteractorFactory implements Provider<ReactionInteractorImpl> {
    private final Provider<ReactionRepository> repositoryProvider;
    private final Provider<Preferences> preferencesProvider;

    private ReactionInteractorFactory(Provider<ReactionRepository> repositoryProvider, Provider<Preferences> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ReactionInteractorFactory create(Provider<ReactionRepository> repositoryProvider, Provider<Preferences> preferencesProvider) {
        return new ReactionInteractorFactory(repositoryProvider, preferencesProvider);
    }

    @Override
    public ReactionInteractorImpl get() {
        // Both providers are read at this moment, the repository first; nothing is cached, so
        // whether instances are shared depends on what each provider returns.
        return new ReactionInteractorImpl(repositoryProvider.get(), preferencesProvider.get());
    }
}
