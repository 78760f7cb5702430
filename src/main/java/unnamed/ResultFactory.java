package unnamed;

import javax.inject.Provider;

/**
 * Unscoped: each get builds a new TournamentsInteractorImpl around whatever repo the provider
 * returns.
 */
public final class ResultFactory implements Provider<TournamentsInteractorImpl> {
    public final Provider<ActivenessActiveTournamentsRepoImpl> provider;

    public ResultFactory(Provider<ActivenessActiveTournamentsRepoImpl> provider) {
        this.provider = provider;
    }

    public static ResultFactory create(Provider<ActivenessActiveTournamentsRepoImpl> provider) {
        return new ResultFactory(provider);
    }

    public static TournamentsInteractorImpl newInstance(ActivenessActiveTournamentsRepoImpl repo) {
        TournamentsInteractorImpl instance = new TournamentsInteractorImpl(repo);
        return instance;
    }

    @Override
    public TournamentsInteractorImpl get() {
        return newInstance(provider.get());
    }
}
