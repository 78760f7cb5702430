package unnamed;

/**
 * Unscoped: each get builds a new TournamentsInteractorImpl around whatever repo the provider
 * returns.
 */
public final class ResultFactory implements Provider2<TournamentsInteractorImpl> {
    public final Provider5<ActivenessActiveTournamentsRepoImpl> provider;

    public ResultFactory(Provider5<ActivenessActiveTournamentsRepoImpl> provider) {
        this.provider = provider;
    }

    public static ResultFactory create(Provider5<ActivenessActiveTournamentsRepoImpl> provider) {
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
