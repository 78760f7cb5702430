/*
 * Provider that builds the tournaments interactor from a repository provider. get fetches a
 * repository and passes it to newInstance, which constructs the interactor directly. The static
 * create and newInstance give the same construction without an existing factory.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Unscoped: each get builds a new ActivenessTournamentsInteractorImpl around whatever repo the provider
 * returns.
 */
public final class ResultFactory implements Provider<ActivenessTournamentsInteractorImpl> {
    public final Provider<ActivenessActiveTournamentsRepoImpl> provider;

    public ResultFactory(Provider<ActivenessActiveTournamentsRepoImpl> provider) {
        this.provider = provider;
    }

    public static ResultFactory create(Provider<ActivenessActiveTournamentsRepoImpl> provider) {
        return new ResultFactory(provider);
    }

    public static ActivenessTournamentsInteractorImpl newInstance(ActivenessActiveTournamentsRepoImpl repo) {
        ActivenessTournamentsInteractorImpl instance = new ActivenessTournamentsInteractorImpl(repo);
        return instance;
    }

    @Override
    public ActivenessTournamentsInteractorImpl get() {
        return newInstance(provider.get());
    }
}
