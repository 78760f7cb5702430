package unnamed;

/**
 * The maps feature's repository (FeatureComponent2's, in no file): over the API service and the
 * authorisation; MapsInteractorImpl reads nothing from it.
 */
public final class MapsRepositoryImpl extends BaseRepository implements MapsRepository {
    public final ApiService api;

    public MapsRepositoryImpl(ApiService api, FeatureCheck featureCheck) {
        super(featureCheck);
        this.api = api;
    }
}
